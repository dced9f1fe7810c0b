@file:JvmName("WebviewScreens")
@file:JvmMultifileClass
/** WebviewScreens.WebviewPage: a WebView filling its place, showing url, or else the HTML text content. */
package app.invoice

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun WebviewPage(url: String?, title: String?, content: String?) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                // Links stay in this view instead of opening the browser.
                webViewClient = WebViewClient()
                settings.javaScriptEnabled = true
                contentDescription = title
                if (!url.isNullOrEmpty()) loadUrl(url)
                else loadDataWithBaseURL(null, content ?: "", "text/html", "UTF-8", null)
            }
        }
    )
}
