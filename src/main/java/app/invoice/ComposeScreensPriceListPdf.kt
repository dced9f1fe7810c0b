@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass
/** The price list's PDF preview (PDFPreview): html/print_pdf.html in a web view (PrintWebViewFactory), its item table filled by TableUpdateCoroutine 0, the bars of ExportButtonContent 1 and 2 (EXPORT PDF). */
package app.invoice

import android.app.Activity
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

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
    LaunchedEffect(loading.value) {
        if (!loading.value) TableUpdateCoroutine(webState, items, columns[0], columns[1], columns[2], columns[3], columns[4],
            columns[5], columns[6], null, 0).invoke(q9.Scopes.adapt(this), null)
    }
    Scaffold(
        topBar = { ExportButtonContent(1, webState, activity).invoke(P0.adapt(currentComposer), 0) },
        bottomBar = { ExportButtonContent(2, webState, activity).invoke(P0.adapt(currentComposer), 0) },
    ) { padding ->
        AndroidView(factory = factory, modifier = Modifier.fillMaxSize().padding(padding))
    }
}
