/** The header settings' live preview (HeaderPreviewContent): a WebView showing the header the chosen type, title, subtitle and logo make. */
package app.invoice

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

fun createHeaderPreviewView(
    context: Context,
    headerType: MutableState<String>,
    logoBase64: MutableState<String>,
    title: MutableState<String>,
    subtitle: MutableState<String>,
    firstPreview: MutableState<*>,
    secondPreview: MutableState<*>,
    thirdPreview: MutableState<*>,
    fourthPreview: MutableState<*>,
    isLoading: MutableState<Boolean>,
    lastPreview: MutableState<*>,
): View = WebView(context).apply {
    // The spinner over the preview goes once the page has loaded.
    webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            isLoading.value = false
        }
    }
    loadDataWithBaseURL(null, headerHtml(headerType.value, logoBase64.value, title.value, subtitle.value), "text/html", "utf-8", null)
}

/** The header as the type shows it: custom logo and texts, text only, logo only, none, or the default title. */
internal fun headerHtml(type: String, logo: String?, title: String, subtitle: String): String {
    val logoTag = if (logo.isNullOrEmpty()) "" else "<img id=\"logo\" style=\"max-height:60px\" src=\"data:image/png;base64,$logo\">"
    val texts = "<h1 id=\"title\">${TextUtils.htmlEncode(title)}</h1><div id=\"subtitle\">${TextUtils.htmlEncode(subtitle)}</div>"
    val header = when (type) {
        "custom" -> logoTag + texts
        "textonly" -> texts
        "logoonly" -> logoTag
        "none" -> ""
        else -> "<h1 id=\"title\">INVOICE</h1>"
    }
    return "<html><body style=\"font-family:sans-serif;margin:16px\"><div id=\"header\">$header</div></body></html>"
}
