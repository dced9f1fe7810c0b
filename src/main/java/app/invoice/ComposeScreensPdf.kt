/*
 * Edits the PDF header settings kept in the app_settings preferences. pdfSettingsContent runs
 * PdfSettingsScreen inside a caller's composer. The screen copies the saved values into remembered
 * states once, and the top bar's button flips between form and preview. The body passes those same
 * states to the preview or to one of two forms, so edits show in the preview before anything is
 * saved.
 */
@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass
/** The PDF header settings screen of ComposeScreensKt (PDFSettingsView): the header form, or its live preview. */
package app.invoice

import android.app.Activity
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import app.currency.UiHelpers
import app.currency.appColors

/** The header types the form offers: the saved key and its label. */
internal val headerTypes = listOf(
    "default" to "Default",
    "custom" to "Custom (Logo and Title)",
    "textonly" to "Text Only",
    "logoonly" to "Logo Only",
    "none" to "None",
)

/** The PDF settings screen, for callers holding the composer (ScreenRenderer 16). */
fun pdfSettingsContent(composer: Composer, changed: Int) = composeIn(composer) { PdfSettingsScreen() }

/**
 * The PDF header settings: the saved header (app_settings headertype, title, subtitle, logo) is
 * edited in the form, "Preview" shows it as the PDF's header, and SAVE checks and saves it
 * (saveHeaderSettings). With [withBackground] (the invoice header settings) the form also offers the
 * page's background templates (bgid, bgcolor, read by SettingsLoader 4) and SAVE is ExcelExporter 1.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UNCHECKED_CAST")
internal fun PdfSettingsScreen(screenTitle: String = "PDF Settings", withBackground: Boolean = false) {
    val context = LocalContext.current
    // The screen must be hosted directly in an Activity: the cast throws otherwise, and both Back
    // and the forms use it.
    val activity = context as Activity
    val prefs = remember { context.getSharedPreferences("app_settings", Context.MODE_PRIVATE) }
    // These four reads run only when each state is first remembered; a missing key gives "default"
    // for the type and an empty string for the other three.
    val type = remember { mutableStateOf(prefs.getString("headertype", "default") ?: "default") }
    val title = remember { mutableStateOf(prefs.getString("title", "") ?: "") }
    val subtitle = remember { mutableStateOf(prefs.getString("subtitle", "") ?: "") }
    val logo = remember { mutableStateOf(prefs.getString("logo", null) ?: "") }
    val preview = remember { mutableStateOf(false) }
    // Starts true, and the top bar's button sets it true again on every toggle before
    // HeaderPreviewContent receives it.
    val loading = remember { mutableStateOf(true) }
    // This one state object fills six of HeaderPreviewContent's slots.
    val unused = remember { mutableStateOf<Any?>(null) }
    val bgId = remember { mutableStateOf<Any?>(0) }
    val bgColor = remember { mutableStateOf<Any?>("#ffffff") }
    // remember runs the load once, on first composition, not on every recomposition; the casts let
    // the String states go in as MutableState<Any?>.
    remember {
        if (withBackground) SettingsLoader(4, bgColor, prefs, type as MutableState<Any?>, title as MutableState<Any?>,
            subtitle as MutableState<Any?>, logo as MutableState<Any?>, bgId).load()
    }
    // A cancelled pick (null uri) keeps the current logo; a conversion that returns null clears it
    // to "".
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) logo.value = UiHelpers.uriToBase64(context, uri, 300, 300) ?: ""
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(screenTitle) },
                navigationIcon = {
                    IconButton(onClick = { activity.finish() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
                actions = {
                    TextButton(onClick = { loading.value = true; preview.value = !preview.value },
                        colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onSurface)) {
                        // A second tap returns from the preview to the form with the same unsaved
                        // values.
                        Text(if (preview.value) "Edit" else "Preview")
                    }
                },
            )
        },
        containerColor = appColors().background,
        contentColor = MaterialTheme.colorScheme.onPrimary,
    ) { padding ->
        if (preview.value) {
            // The preview reads the same type, logo, title and subtitle states, unsaved edits
            // included.
            HeaderPreviewContent(padding, context, type, logo, title, subtitle, unused, unused, unused, unused, loading, unused)
        } else if (withBackground) {
            // The ExcelExporter is built on each recomposition from the same state objects the
            // form edits, bgId and bgColor included.
            HeaderSettingsContent(
                padding, LocalFocusManager.current, rememberScrollState(), picker, headerTypes,
                type, logo, title, subtitle, prefs, activity, context, { BackgroundTemplates(bgId, bgColor) },
                ExcelExporter(context, type as MutableState<Any?>, prefs, activity, title as MutableState<Any?>,
                    subtitle as MutableState<Any?>, logo as MutableState<Any?>, bgId, bgColor),
            )
        } else {
            // Without background templates, the form gets neither the template slot nor a save
            // action from here.
            HeaderSettingsContent(
                padding, LocalFocusManager.current, rememberScrollState(), picker, headerTypes,
                type, logo, title, subtitle, prefs, activity, context,
            )
        }
    }
}
