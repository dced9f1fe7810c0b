/** ExportClickHandler: the export preview's "EXPORT PDF" (kinds 0 and 1): the page the web view in the state shows goes to the system print service, which saves it as PDF. */
package app.invoice

import android.app.Activity
import android.webkit.WebView

class ExportClickHandler(@JvmField val kind: Int, @JvmField val state: P0.Z_2<Any?>, @JvmField val activity: Activity) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> (state.value as? WebView)?.let { printInvoice(activity, it, it.title ?: "export") }
        }
    }
}
