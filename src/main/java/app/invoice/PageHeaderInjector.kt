/** PageHeaderInjector: the web view client of the price list's print page (PrintWebViewFactory): it keeps the page's load state in the screen's states. */
package app.invoice

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

class PageHeaderInjector(
    val webView: WebView,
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
    val currentDevice: MutableState<String>
) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        isLoading.value = true
        error.value = null
        currentUrl.value = url.orEmpty()
    }

    /** The page is ready: the screen fills its table once isLoading turns false. */
    override fun onPageFinished(view: WebView, url: String?) {
        currentUrl.value = url.orEmpty()
        pageTitle.value = view.title.orEmpty()
        canGoBack.value = view.canGoBack()
        canGoForward.value = view.canGoForward()
        loadingProgress.value = 100
        isLoading.value = false
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, err: WebResourceError) {
        if (request.isForMainFrame) error.value = err.description?.toString()
    }
}
