/** createNewInvoice for a callback typed (Any?) -> Any, such as the invoice EditLauncher (kind 6). */
package app.currency

import android.content.Context

/** Creates the invoice as createNewInvoice does and hands its id to [callback]. */
@JvmName("createNewInvoiceWith")
fun createNewInvoice(context: Context, callback: (Any?) -> Any) {
    createNewInvoice(context) { id: Int -> callback(id); Unit }
}
