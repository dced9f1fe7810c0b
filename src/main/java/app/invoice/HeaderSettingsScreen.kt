/*
 * Two Compose screens for configuring an invoice header work on the same MutableState holders,
 * which are passed as objects rather than values so both screens see the same edits.
 * HeaderPreviewContent hosts a native view from createHeaderPreviewView and covers it with an
 * opaque background and a spinner while isLoadingState is true. HeaderSettingsContent edits the
 * header type, logo, title and subtitle through radio rows, an image picker and text fields. The
 * header type key picks which sections appear: "custom" shows the logo and text sections,
 * "logoonly" shows the logo, and "textonly" shows the text. Nothing is written out until SAVE runs
 * the save lambda.
 */
package app.invoice

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.appColors
import app.theme.appFontFamily
import app.theme.buttonStyle
import app.theme.inputStyle
import app.theme.labelStyle

/**
 * The four preview states and lastPreviewState are typed MutableState<*> and are only forwarded to
 * the factory, never read here. isLoadingState is the only state this function reads, so it is the
 * only one whose changes recompose this layout.
 */
@Composable
fun HeaderPreviewContent(
    padding: PaddingValues,
    context: Context,
    headerTypeState: MutableState<String>,
    logoBase64State: MutableState<String>,
    titleTextState: MutableState<String>,
    subtitleTextState: MutableState<String>,
    firstPreviewState: MutableState<*>,
    secondPreviewState: MutableState<*>,
    thirdPreviewState: MutableState<*>,
    fourthPreviewState: MutableState<*>,
    isLoadingState: MutableState<Boolean>,
    lastPreviewState: MutableState<*>
) {
    Column(Modifier.padding(padding)) {
        HorizontalDivider(
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.1f)
        )
        Column(Modifier.fillMaxSize().background(appColors().background)) {
            // AndroidView calls its factory when the view is first created, not on each
            // recomposition, so later state changes reach the native view only through the state
            // objects it captured. Box draws its children in declaration order, so the loading
            // overlay below sits on top of the view.
            Box(Modifier.fillMaxSize()) {
                // Native view that renders the header preview
                AndroidView(
                    factory = {
                        createHeaderPreviewView(
                            context,
                            headerTypeState,
                            logoBase64State,
                            titleTextState,
                            subtitleTextState,
                            firstPreviewState,
                            secondPreviewState,
                            thirdPreviewState,
                            fourthPreviewState,
                            isLoadingState,
                            lastPreviewState
                        )
                    },
                    modifier = Modifier.fillMaxSize()
                )
                // The full-size background box is opaque and hides the native view entirely, and
                // the spinner is centred above it. When the flag turns false, both drop out of
                // composition and the view shows again.
                if (isLoadingState.value) {
                    Box(Modifier.fillMaxSize().background(appColors().background))
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = appColors().indicator
                    )
                }
            }
        }
    }
}

/**
 * Settings form for the header. Which sections appear depends on headerTypeState, and the values
 * are only written out when SAVE is tapped. The invoice header settings add their background
 * templates above SAVE, which then saves through ExcelExporter 1.
 */
@Composable
fun HeaderSettingsContent(
    padding: PaddingValues,
    focusManager: FocusManager,
    scrollState: ScrollState,
    logoPickerLauncher: ManagedActivityResultLauncher<String, Uri?>,
    headerOptions: List<Pair<String, String>>,
    headerTypeState: MutableState<String>,
    logoBase64State: MutableState<String>,
    titleTextState: MutableState<String>,
    subtitleTextState: MutableState<String>,
    prefs: SharedPreferences,
    activity: Activity,
    context: Context,
    background: @Composable () -> Unit = {},
    save: () -> Unit = { saveHeaderSettings(context, headerTypeState, prefs, activity, titleTextState, subtitleTextState, logoBase64State) }
) {
    // A tap on any area not taken by a child clears focus from the text fields. The remembered
    // interaction source and null indication keep this click from showing a ripple over the whole
    // screen.
    Column(
        Modifier
            .padding(padding)
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { focusManager.clearFocus() }
    ) {
        // The bottom padding is applied after verticalScroll, so the 30dp belongs to the scrolled
        // content and leaves room beneath SAVE at the end of the scroll.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(bottom = 30.dp)
        ) {
            Text(
                "Header Type",
                modifier = labelStyle("labelSettings").modifier,
                style = labelStyle("labelSettings").style
            )

            Column(Modifier.padding(horizontal = 15.dp)) {
                // Each pair is (stored key, shown label). The row and the radio button set the
                // same key, so tapping either the label or the button selects it. Selection
                // compares keys with ==, so two options with the same key would both appear
                // selected.
                headerOptions.forEach { (key, label) ->
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable { headerTypeState.value = key },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(
                            selected = headerTypeState.value == key,
                            onClick = { headerTypeState.value = key },
                            colors = RadioButtonDefaults.colors(
                                selectedColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.8f),
                                unselectedColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.5f)
                            )
                        )
                        Text(
                            label,
                            color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.8f),
                            fontSize = 16.sp,
                            fontFamily = appFontFamily
                        )
                    }
                }
            }

            // The heading shows for any key other than "default" and "none". An unknown key
            // therefore gets the heading, but no logo or text section follows it. For "textonly",
            // the heading and the text fields appear but the logo box does not.
            if (headerTypeState.value != "default" && headerTypeState.value != "none") {
                Text(
                    "Customize Header",
                    modifier = labelStyle("labelSettings").modifier,
                    style = labelStyle("labelSettings").style
                )
            }

            if (headerTypeState.value == "custom" || headerTypeState.value == "logoonly") {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(15.dp)
                        .height(150.dp)
                        .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(5.dp))
                        .clip(RoundedCornerShape(5.dp))
                        .border(
                            1.dp,
                            MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.2f),
                            RoundedCornerShape(5.dp)
                        )
                        .clickable { logoPickerLauncher.launch("image/*") },
                    contentAlignment = Alignment.Center
                ) {
                    // The string is decoded again on every recomposition. It must be valid Base64
                    // of an image that BitmapFactory can read. Base64.decode throws on malformed
                    // input, and no image is drawn when decodeByteArray returns null.
                    if (!logoBase64State.value.isNullOrEmpty()) {
                        val decoded = Base64.decode(logoBase64State.value, Base64.NO_WRAP)
                        val bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
                        // If the bytes decode but are not a readable image, the box stays blank
                        // rather than showing the add-logo prompt, because the prompt only appears
                        // when the string is empty.
                        if (bitmap != null) Image(
                            bitmap = bitmap.asImageBitmap(),
                            contentDescription = null,
                            modifier = Modifier.padding(10.dp)
                        )
                    } else {
                        Text(
                            "+ Add Logo".uppercase(),
                            color = MaterialTheme.colorScheme.onSecondary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }

            // Every keystroke is written straight into the shared state, so the value is kept even
            // when the user switches to a type that hides these fields. The accent asterisk marks
            // Title as required, but nothing in this function blocks an empty title.
            if (headerTypeState.value == "custom" || headerTypeState.value == "textonly") {
                Column(Modifier.padding(horizontal = 15.dp, vertical = 10.dp)) {
                    Text(
                        buildAnnotatedString {
                            append("Title")
                            withStyle(SpanStyle(color = appColors().accent, fontSize = 16.sp)) {
                                append(" *")
                            }
                        },
                        modifier = labelStyle("labelInput").modifier,
                        style = labelStyle("labelInput").style
                    )
                    // singleLine keeps the title on one line, so Enter does not insert a newline
                    // into the value that save later reads.
                    BasicTextField(
                        value = titleTextState.value,
                        onValueChange = { titleTextState.value = it },
                        modifier = inputStyle("textInput").modifier,
                        textStyle = inputStyle("textInput").style,
                        singleLine = true,
                        cursorBrush = SolidColor(appColors().accent)
                    )
                    Spacer(Modifier.height(10.dp))
                    Text(
                        "Subtitle",
                        modifier = labelStyle("labelInput").modifier,
                        style = labelStyle("labelInput").style
                    )
                    BasicTextField(
                        value = subtitleTextState.value,
                        onValueChange = { subtitleTextState.value = it },
                        modifier = inputStyle("textInput").modifier,
                        textStyle = inputStyle("textInput").style,
                        singleLine = true,
                        cursorBrush = SolidColor(appColors().accent)
                    )
                }
            }

            // The caller's composable slot renders between the text fields and SAVE. The default
            // is an empty lambda, so by default nothing appears here.
            background()

            Spacer(Modifier.height(15.dp))

            Column(Modifier.padding(horizontal = 15.dp)) {
                // The default save lambda captures the earlier parameters and calls
                // saveHeaderSettings with them. Passing a different lambda replaces that call
                // entirely, so the replacement must do its own persisting.
                Box(
                    buttonStyle("btnPrimary").modifier.clickable {
                        save()
                    },
                    contentAlignment = Alignment.Center
                ) {
                    Text("SAVE", style = labelStyle("btnPrimary").style)
                }
            }
        }
    }
}
