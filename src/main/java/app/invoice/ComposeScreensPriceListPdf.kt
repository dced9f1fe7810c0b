@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass
/** The price list's PDF preview (PDFPreview): html/print_pdf.html in a web view (PrintWebViewFactory), its item table filled by TableUpdateCoroutine 0 and its header from the PDF settings, the bars of ExportButtonContent 1 (with Settings) and 2 (EXPORT PDF). */
package app.invoice

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.ui2.NavigateToScreen
import org.json.JSONObject

/** The PDF preview's Settings action, shown among its top bar's actions (StateContent 2); null on other screens. */
internal val LocalPdfSettingsAction = staticCompositionLocalOf<(() -> Unit)?> { null }

@Composable
@Suppress("UNCHECKED_CAST")
internal fun PriceListPdfPreview() {
    val context = LocalContext.current
    val activity = context as Activity
    val webView = remember { mutableStateOf<WebView?>(null) }
    val loading = remember { mutableStateOf(true) }
    val items = remember { P0.j0_2(mutableStateOf<Any?>(loadItems(context))) }
    // The seven column switches (category, size/weight, quantity, cost, sale, description, UPC): all on.
    val columns = remember { List(7) { P0.j0_2(mutableStateOf<Any?>(true)) } }
    val factory = remember {
        PrintWebViewFactory(context, loading, mutableStateOf(0), mutableStateOf(null), mutableStateOf(""), mutableStateOf(""),
            mutableStateOf(""), mutableStateOf(false), mutableStateOf(false), mutableStateOf(false), mutableStateOf(false),
            mutableStateOf(1f), mutableStateOf(""), mutableStateOf(""), webView)
    }
    val webState = remember { P0.j0_2(webView as MutableState<Any?>) }
    val prefs = remember { context.getSharedPreferences("app_settings", Context.MODE_PRIVATE) }
    val headerType = remember { mutableStateOf("default") }
    val title = remember { mutableStateOf("") }
    val subtitle = remember { mutableStateOf("") }
    val logo = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) { HeaderPrefsLoader(prefs, headerType, title, subtitle, logo, mutableStateOf("#ffffff")).invoke(this) }
    LaunchedEffect(loading.value) {
        if (!loading.value) webView.value?.evaluateJavascript(if (headerType.value == "default") "setCustomHeader(null,null,null,'default');"
            else "setCustomHeader(${JSONObject.quote(title.value)},${JSONObject.quote(subtitle.value)},${JSONObject.quote(logo.value)},'${headerType.value}');", null)
        if (!loading.value) TableUpdateCoroutine(webState, items, columns[0], columns[1], columns[2], columns[3], columns[4],
            columns[5], columns[6], null, 0).invoke(q9.Scopes.adapt(this), null)
    }
    // The Settings icon opens PDFSettingsView (NavigateToScreen 16); saved there, ReportHeaderUpdater 1 reads the header again and reloads the page.
    val settingsResult = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        ReportHeaderUpdater(prefs, renamedState(headerType as MutableState<Any?>), renamedState(title as MutableState<Any?>),
            renamedState(subtitle as MutableState<Any?>) as P0.Z_2<String>, renamedState(logo as MutableState<Any?>) as P0.Z_2<String?>,
            webState as P0.Z_2<WebView?>, 1).invoke(i.ActivityResultAdapter(it))
    }
    val settingsLauncher = remember(settingsResult) { f.LauncherAdapter(settingsResult) }
    Scaffold(
        topBar = {
            CompositionLocalProvider(LocalPdfSettingsAction provides { NavigateToScreen(context, settingsLauncher, 16).invoke() }) {
                ExportButtonContent(1, webState, activity).invoke(P0.adapt(currentComposer), 0)
            }
        },
        bottomBar = { ExportButtonContent(2, webState, activity).invoke(P0.adapt(currentComposer), 0) },
    ) { padding ->
        AndroidView(factory = factory, modifier = Modifier.fillMaxSize().padding(padding))
    }
}
