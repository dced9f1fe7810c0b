/**
 * ContentViewFactory: the AndroidView factories of the web content screens. The four-argument form loads the page at
 * source, holds the WebView in viewState and clears loadingState when the page has finished; kind 0 (ClientDetailsForm's
 * selector screen, which no caller starts) builds the WebView and clears its loading state the same way.
 */
package app.invoice

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

class ContentViewFactory : g9.b_2 {
    @JvmField val kind: Int
    @JvmField val context: Context
    @JvmField val source: String?
    @JvmField val loadingState: MutableState<Any?>?
    @JvmField val viewState: MutableState<Any?>?

    @Suppress("UNCHECKED_CAST")
    constructor(context: Context, source: String, loadingState: MutableState<*>, viewState: MutableState<*>) {
        this.kind = 1
        this.context = context
        this.source = source
        this.loadingState = loadingState as MutableState<Any?>
        this.viewState = viewState as MutableState<Any?>
    }

    constructor(
        context: Context, phoneState: P0.Z_2<Any?>, emailState: P0.Z_2<Any?>, websiteState: P0.Z_2<Any?>,
        otherInfoState: P0.Z_2<Any?>, submitHandler: P0.Z_2<Any?>, resultState: P0.Z_2<Any?>, viewModelState: P0.Z_2<Any?>?,
        spacingState: P0.Z_2<Any?>?, loadingState: P0.Z_2<Any?>?, activityState: P0.Z_2<Any?>?, kind: Int
    ) {
        this.kind = kind
        this.context = context
        this.source = null
        this.loadingState = loadingState
        this.viewState = null
    }

    override fun invoke(p1: Any?): Any? {
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                loadingState?.value = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                loadingState?.value = false
            }
        }
        viewState?.value = webView
        if (kind != 0 && source != null) webView.loadUrl(source) else loadingState?.value = false
        return webView as View
    }
}
