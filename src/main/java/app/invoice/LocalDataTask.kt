package app.invoice

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.currency.PriceListDatabase
import app.currency.Product
import java.text.DecimalFormat

/**
 * Runs one local job chosen by kind: 0 and 2 add the sync columns, 1 clears notifications, 3 reads
 * invoices, and any other value reads products.
 */
internal class LocalDataTask(val kind: Int, val context: Context) {
    /** The product read (any kind above 3), as prepareData builds it; updateState gets no progress. */
    constructor(context: Context, @Suppress("UNUSED_PARAMETER") updateState: () -> Unit) : this(4, context)

    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                val db = PriceListDatabase(context)
                val d = db.writableDatabase
                try {
                    // A failure here is only printed, not rethrown; both handles are still closed
                    // and the call returns Unit.
                    PriceListDatabase.addSyncColumns(d)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // The SQLiteDatabase handle is closed before the helper that opened it.
                    d.close()
                    db.close()
                }
            }
            1 -> {
                // Cancels every notification this app has posted, not only invoice ones.
                NotificationManagerCompat.from(context).cancelAll()
            }
            2 -> {
                val db = PriceListDatabase(context)
                val d = db.writableDatabase
                try {
                    PriceListDatabase.addSyncColumns(d)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    d.close()
                    db.close()
                }
            }
            3 -> {
                val db = PriceListDatabase(context)
                val d = db.readableDatabase
                // Rows come back newest id first.
                val sql = """
                                SELECT 
                                    id,
                                    itemid,
                                    name,
                                    title,
                                    date,
                                    billto,
                                    status
                                FROM tbl_invoicelist
                                ORDER BY id DESC
                            """.trimIndent()

                val cur = d.rawQuery(sql, null)
                // One row per step until the cursor is exhausted
                val list = generateSequence {
                    // Returning null ends the sequence, so toList() drains the cursor in a single
                    // pass while it is still open.
                    if (cur.moveToNext()) {
                        InvoiceListItem(
                            id = cur.getInt(cur.getColumnIndexOrThrow("id")),
                            itemid = cur.getInt(cur.getColumnIndexOrThrow("itemid")),
                            name = cur.getString(cur.getColumnIndexOrThrow("name")) ?: "",
                            title = cur.getString(cur.getColumnIndexOrThrow("title")) ?: "",
                            date = cur.getString(cur.getColumnIndexOrThrow("date")) ?: "",
                            billto = cur.getString(cur.getColumnIndexOrThrow("billto")) ?: "",
                            status = cur.getString(cur.getColumnIndexOrThrow("status")) ?: ""
                        )
                    } else {
                        null
                    }
                }.toList()
                // Closing is only safe here because toList() has already copied every row.
                cur.close()
                d.close()

                return list
            }
            else -> {
                val db = PriceListDatabase(context)
                val d = db.readableDatabase

                val list = mutableListOf<Product>()
                val c = d.rawQuery(
                    """
                                SELECT 
                                    id,
                                    catid,
                                    colorid,
                                    name,
                                    catname,
                                    quantity,
                                    cost,
                                    sale,
                                    sizeweight,
                                    upc,
                                    date,
                                    dateadded,
                                    dateupdated,
                                    description
                                FROM tbl_itemlist
                                ORDER BY name ASC
                            """.trimIndent(),
                    null
                )

                // Decimal formatter (drops trailing zeros)
                val decimalFormat = DecimalFormat("0.################")

                // On an empty table moveToFirst() is false and an empty list is returned.
                if (c.moveToFirst()) {
                    do {
                        // For example, 12.50 is shown as "12.5" and 3.0 as "3"; at most 16
                        // decimals are kept.
                        val rawCost = c.getDouble(c.getColumnIndexOrThrow("cost"))
                        val rawSale = c.getDouble(c.getColumnIndexOrThrow("sale"))

                        val product = Product(
                            id = c.getInt(c.getColumnIndexOrThrow("id")),
                            catid = c.getInt(c.getColumnIndexOrThrow("catid")),
                            colorid = c.getString(c.getColumnIndexOrThrow("colorid")) ?: "",
                            name = c.getString(c.getColumnIndexOrThrow("name")) ?: "",
                            catname = c.getString(c.getColumnIndexOrThrow("catname")) ?: "",
                            quantity = c.getString(c.getColumnIndexOrThrow("quantity")) ?: "",

                            // clean numeric display
                            cost = decimalFormat.format(rawCost),
                            sale = decimalFormat.format(rawSale),

                            sizeweight = c.getString(c.getColumnIndexOrThrow("sizeweight")) ?: "",
                            upc = c.getString(c.getColumnIndexOrThrow("upc")) ?: "",
                            date = c.getString(c.getColumnIndexOrThrow("date")) ?: "",
                            dateadded = c.getString(c.getColumnIndexOrThrow("dateadded")) ?: "",
                            dateupdated = c.getString(c.getColumnIndexOrThrow("dateupdated")) ?: "",
                            description = c.getString(c.getColumnIndexOrThrow("description")) ?: "",
                            imagePath = ""
                        )

                        list.add(product)

                    } while (c.moveToNext())
                }

                c.close()
                d.close()

                return list
            }
        }
        // Kinds 0, 1 and 2 reach this point and return Unit.
        return Unit
    }
}
