/** Reads one invoice row and its line items, as the invoice form and the preview show them. */
package app.invoice

import android.content.Context
import app.currency.Invoice
import app.currency.InvoiceItem
import app.currency.PriceListDatabase

/** The invoice [id], text columns null as ""; null when there is no such row. */
fun getInvoice(context: Context, id: Int): Invoice? {
    val db = PriceListDatabase(context).readableDatabase
    val invoice = db.rawQuery("SELECT * FROM tbl_invoicelist WHERE id = ?", arrayOf(id.toString())).use { c ->
        if (!c.moveToFirst()) null else {
            fun text(column: String): String {
                val index = c.getColumnIndexOrThrow(column)
                return if (c.isNull(index)) "" else c.getString(index)
            }
            Invoice(
                c.getInt(c.getColumnIndexOrThrow("id")), c.getInt(c.getColumnIndexOrThrow("id")), text("title"),
                text("name"), text("date"), text("billto"), text("billfrom"), text("discount"), text("discounttype"),
                text("tax"), text("shipping"), text("signature"), text("notes"), text("status")
            )
        }
    }
    db.close()
    return invoice
}

/** The line items of invoice [invoiceId] (their itemid), in the order they were added. */
fun getInvoiceItems(context: Context, invoiceId: Int): List<InvoiceItem> {
    val db = PriceListDatabase(context).readableDatabase
    val items = ArrayList<InvoiceItem>()
    db.rawQuery("SELECT * FROM tbl_itemlistinvoice WHERE itemid = ? ORDER BY id ASC", arrayOf(invoiceId.toString())).use { c ->
        while (c.moveToNext()) {
            val typeIndex = c.getColumnIndexOrThrow("discounttype")
            items.add(
                InvoiceItem(
                    c.getInt(c.getColumnIndexOrThrow("id")), c.getInt(c.getColumnIndexOrThrow("itemid")),
                    c.getString(c.getColumnIndexOrThrow("name")), c.getDouble(c.getColumnIndexOrThrow("price")),
                    c.getString(c.getColumnIndexOrThrow("quantity")), c.getDouble(c.getColumnIndexOrThrow("discount")),
                    if (c.isNull(typeIndex)) "percentage" else c.getString(typeIndex),
                    c.getDouble(c.getColumnIndexOrThrow("tax")),
                    c.getLong(c.getColumnIndexOrThrow("dateadded")), c.getLong(c.getColumnIndexOrThrow("dateupdated"))
                )
            )
        }
    }
    db.close()
    return items
}
