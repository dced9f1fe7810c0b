/** ExportClickHandler: the export preview's "EXPORT PDF" (kinds 0 and 1): the page the web view in the state shows is written as a PDF file (files/invoices/price_list.pdf). */
package app.invoice

import android.app.Activity
import android.webkit.WebView
import android.widget.Toast

class ExportClickHandler(@JvmField val kind: Int, @JvmField val state: P0.Z_2<Any?>, @JvmField val activity: Activity) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> (state.value as? WebView)?.let { exportInvoicePdf(activity, it, "price_list") }?.let {
                Toast.makeText(activity, "Saved ${it.name}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
