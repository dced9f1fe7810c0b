/** Writes the chosen business or client (as JSON) into an invoice row: billfrom or billto. */
package app.invoice

import android.content.ContentValues
import android.content.Context
import app.currency.PriceListDatabase

/**
 * [party] "business" writes the billfrom column, any other value the billto column of the invoice
 * [invoiceId]. True when a row changed; the write is committed only then.
 */
internal fun updateInvoiceParty(invoiceId: Int?, context: Context, json: String, party: String): Boolean {
    val db = PriceListDatabase(context).writableDatabase
    var updated = false
    try {
        db.beginTransaction()
        val values = ContentValues()
        values.put(if (party == "business") "billfrom" else "billto", json)
        updated = db.update("tbl_invoicelist", values, "id = ?", arrayOf(invoiceId.toString())) > 0
        if (updated) {
            db.setTransactionSuccessful()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        db.endTransaction()
        db.close()
    }
    return updated
}
