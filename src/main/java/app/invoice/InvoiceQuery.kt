/*
 * Runs one of three jobs, chosen by mode. Mode 0 runs ContextTask with selector 2 through
 * withContext on Dispatchers.IO and returns Unit. Mode 1 reads one tbl_invoicelist row into an
 * InvoiceRecord. Mode 2 reads the image column of one tbl_itemlist row. Modes 1 and 2 open a new
 * readable PriceListDatabase, query by id, close the cursor and then the database, and return null
 * when no row matches. They do not switch dispatcher themselves.
 */
package app.invoice

import android.content.Context
import app.currency.InvoiceRecord
import app.currency.PriceListDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class InvoiceQuery(val context: Context, val id: Int, val mode: Int) : suspend (CoroutineScope) -> Any? {

    /**
     * Sets id 0 and mode 0, the ContextTask job, which never reads id.
     */
    constructor(context: Context) : this(context, 0, 0)

    /** The image query (mode 2) for item [id], as the product rows build it. */
    constructor(context: Context, id: Int) : this(context, id, 2)

    /** The suspend-lambda form (context, id, completion, mode) the backup task builds; the completion is not kept. */
    constructor(context: Context, id: Int, completion: Continuation<*>?, mode: Int) : this(context, id, mode)

    override suspend fun invoke(coroutineScope: CoroutineScope): Any? { when (mode) { 
    0 ->{
        withContext(Dispatchers.IO, ContextTask(context, 2))
        return Unit
    }
    1 ->{
        // No dispatcher switch happens here, so the caller picks the thread this disk read runs
        // on.
        val db = PriceListDatabase(context).readableDatabase
        // id is bound as a string argument rather than joined into the SQL text; for id 42 the
        // argument is "42".
        val cursor = db.rawQuery(
            """
                SELECT 
                    id,
                    itemid,
                    name,
                    title,
                    date,
                    billfrom,
                    billto,
                    discount,
                    discounttype,
                    tax,
                    shipping,
                    signature,
                    notes,
                    status
                FROM tbl_invoicelist
                WHERE id = ?
                """.trimIndent(),
            arrayOf(id.toString())
        )

        // Only the first matching row is read, and each null column becomes an empty string.
        // getColumnIndexOrThrow throws IllegalArgumentException if a named column is absent from
        // the result.
        val invoice = if (cursor.moveToFirst()) {
            InvoiceRecord(
                id = cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                itemId = cursor.getInt(cursor.getColumnIndexOrThrow("itemid")),
                title = cursor.getString(cursor.getColumnIndexOrThrow("title")) ?: "",
                name = cursor.getString(cursor.getColumnIndexOrThrow("name")) ?: "",
                date = cursor.getString(cursor.getColumnIndexOrThrow("date")) ?: "",
                billTo = cursor.getString(cursor.getColumnIndexOrThrow("billto")) ?: "",
                billFrom = cursor.getString(cursor.getColumnIndexOrThrow("billfrom")) ?: "",
                discount = cursor.getString(cursor.getColumnIndexOrThrow("discount")) ?: "",
                discountType = cursor.getString(cursor.getColumnIndexOrThrow("discounttype")) ?: "",
                tax = cursor.getString(cursor.getColumnIndexOrThrow("tax")) ?: "",
                shipping = cursor.getString(cursor.getColumnIndexOrThrow("shipping")) ?: "",
                signature = cursor.getString(cursor.getColumnIndexOrThrow("signature")) ?: "",
                notes = cursor.getString(cursor.getColumnIndexOrThrow("notes")) ?: "",
                status = cursor.getString(cursor.getColumnIndexOrThrow("status")) ?: ""
            )
        } else null
        // The cursor is closed before the database that produced it.
        cursor.close()
        db.close()

        return invoice
    }
    else ->{
        val db = PriceListDatabase(context).readableDatabase
        val cursor = db.rawQuery(
            "SELECT image FROM tbl_itemlist WHERE id = ?",
            arrayOf(id.toString())
        )
        // takeIf yields null on an empty result, so an id with no item row returns null instead of
        // reading from an unpositioned cursor.
        val imagePath = cursor.takeIf { it.moveToFirst() }?.getString(0)
        cursor.close()
        db.close()

        return imagePath
    }
}}}
