/*
 * Builds a WebView that loads the bundled print_pdf.html asset. It enables scripting, DOM storage
 * and pinch zoom, and attaches a PageHeaderInjector client that receives the view and every state
 * holder. It then publishes the view through the webView state.
 */
package app.invoice

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState

class PrintWebViewFactory(
    val context: Context,
    val isLoading: MutableState<Boolean>,
    val loadingProgress: MutableState<Int>,
    val error: MutableState<String?>,
    val currentUrl: MutableState<String>,
    val pageTitle: MutableState<String>,
    val pageContent: MutableState<String>,
    val canGoBack: MutableState<Boolean>,
    val canGoForward: MutableState<Boolean>,
    val canZoomIn: MutableState<Boolean>,
    val canZoomOut: MutableState<Boolean>,
    val currentZoom: MutableState<Float>,
    val currentUserAgent: MutableState<String>,
    val currentDevice: MutableState<String>,
    val webView: MutableState<WebView?>
) : (Context) -> WebView {
    override fun invoke(it: Context): WebView {
        return WebView(context).apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
                setSupportZoom(true)
                // Wide viewport with overview mode lays the page out at its declared width and
                // starts zoomed out to fit the screen.
                useWideViewPort = true
                loadWithOverviewMode = true
                // Only the Android token is swapped, so the rest of the default agent string is
                // kept.
                userAgentString = userAgentString.replace("Android", "Desktop")
            }

            // The client is set before loadUrl, so the first page load already goes through it.
            webViewClient = PageHeaderInjector(
                this,
                isLoading,
                loadingProgress,
                error,
                currentUrl,
                pageTitle,
                pageContent,
                canGoBack,
                canGoForward,
                canZoomIn,
                canZoomOut,
                currentZoom,
                currentUserAgent,
                currentDevice
            )

            loadUrl("file:///android_asset/html/print_pdf.html")
            // The view is stored after loadUrl is issued, so readers of webView get an instance
            // whose load has already started.
            webView.value = this
        }
    }
}
