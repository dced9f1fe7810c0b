/*
 * Deletes one stored record when invoked, picking the table by an integer kind. Each call clears a
 * shared Compose boolean and opens a writable connection through PriceListDatabase. It then runs
 * the change inside one transaction, closes the connection, and finishes the hosting activity with
 * RESULT_OK. The category kind differs from the rest: it first moves that category's items to
 * category 1 and then deletes the category, both in the same transaction. Errors are caught,
 * logged and shown as a toast rather than thrown, except a null id for the category kind.
 */
package app.invoice

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.currency.PriceListDatabase

/**
 * Passed wherever a no-argument callback is expected; calling it performs the delete that kind and
 * id describe.
 */
class DeleteRecordAction : () -> Unit {
    /**
     * Selects the table. 0 is business, 1 is category, 2 is client, 3 is invoice notes and 4 is
     * signature. Any other value falls through to the tax table.
     */
    val kind: Int
    val context: Context
    /**
     * The row key for every branch; for kind 1 it is the category id and must not be null.
     */
    val id: Int?
    val activity: Activity?
    val state: MutableState<Boolean>

    constructor(
        kind: Int,
        state: MutableState<Boolean>,
        activity: Activity?,
        context: Context,
        id: Int?
    ) {
        this.kind = kind
        this.context = context
        this.id = id
        this.activity = activity
        this.state = state
    }

    /**
     * Fixes kind at 1, so an action built this way always performs the category removal.
     */
    constructor(
        context: Context,
        id: Int?,
        activity: Activity?,
        state: MutableState<Boolean>
    ) {
        this.kind = 1
        this.context = context
        this.id = id
        this.activity = activity
        this.state = state
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // Cleared before the database is touched, so the state ends up false even when the
                // delete then fails.
                state.value = false
                val db = PriceListDatabase(context).writableDatabase
                try {
                    db.beginTransaction()
                    val selection = "id = ?"
                    // A null id is not rejected here: Kotlin turns it into the text "null", and
                    // the statement runs with that argument.
                    val selectionArgs = arrayOf(id.toString())
                    db.delete("tbl_businesslist", selection, selectionArgs)
                    // Only when this is reached does endTransaction commit. If delete throws, this
                    // line is skipped and endTransaction rolls the work back.
                    db.setTransactionSuccessful()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Failures surface only as a stack trace and a short toast; the exception does
                    // not leave invoke.
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                } finally {
                    // finally runs on success and failure alike. The transaction is ended and the
                    // connection closed, and the activity still reports RESULT_OK and finishes, so
                    // its caller sees the same result either way. With a null activity both calls
                    // are skipped.
                    db.endTransaction()
                    db.close()
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }

            1 -> {
                state.value = false
                // Unlike the other branches, a null id throws here, before the database is opened
                // and outside the try. No toast is shown, the activity is not finished, and state
                // has already been set false.
                val catid: Int = id!!
                val db: SQLiteDatabase = PriceListDatabase(context).writableDatabase
                try {
                    db.beginTransaction()

                    // Items of the removed category go back to the default category.
                    val updateValues = ContentValues()
                    // Example: removing category 5 rewrites every item with catid 5 to catid 1,
                    // name "Uncategorized" and color "868686".
                    updateValues.put("catid", 1)
                    updateValues.put("catname", "Uncategorized")
                    updateValues.put("colorid", "868686")

                    val updateWhere = "catid = ?"
                    val updateWhereArgs = arrayOf(catid.toString())
                    // Must run before the category row goes, and in the same transaction, so items
                    // are never left pointing at a deleted category; either both changes commit or
                    // neither does.
                    db.update("tbl_itemlist", updateValues, updateWhere, updateWhereArgs)

                    val deleteWhere = "catid = ?"
                    val deleteWhereArgs = arrayOf(catid.toString())
                    db.delete("tbl_categorylist", deleteWhere, deleteWhereArgs)

                    db.setTransactionSuccessful()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                } finally {
                    db.endTransaction()
                    db.close()
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }

            // Same steps as kind 0, against the client table.
            2 -> {
                state.value = false
                val db = PriceListDatabase(context).writableDatabase
                try {
                    db.beginTransaction()
                    val selection = "id = ?"
                    val selectionArgs = arrayOf(id.toString())
                    db.delete("tbl_clientlist", selection, selectionArgs)
                    db.setTransactionSuccessful()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                } finally {
                    db.endTransaction()
                    db.close()
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }

            // Same steps as kind 0, against the invoice notes table.
            3 -> {
                state.value = false
                val db = PriceListDatabase(context).writableDatabase
                try {
                    db.beginTransaction()
                    val selection = "id = ?"
                    val selectionArgs = arrayOf(id.toString())
                    db.delete("tbl_noteslistinvoice", selection, selectionArgs)
                    db.setTransactionSuccessful()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                } finally {
                    db.endTransaction()
                    db.close()
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }

            // Same steps as kind 0, against the signature table.
            4 -> {
                state.value = false
                val db = PriceListDatabase(context).writableDatabase
                try {
                    db.beginTransaction()
                    val selection = "id = ?"
                    val selectionArgs = arrayOf(id.toString())
                    db.delete("tbl_signaturelist", selection, selectionArgs)
                    db.setTransactionSuccessful()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                } finally {
                    db.endTransaction()
                    db.close()
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }

            else -> {
                // Reached by any kind outside 0–4, for example 5 or -1, and deletes from the tax
                // table.
                state.value = false
                val db = PriceListDatabase(context).writableDatabase
                try {
                    db.beginTransaction()
                    val selection = "id = ?"
                    val selectionArgs = arrayOf(id.toString())
                    db.delete("tbl_taxlist", selection, selectionArgs)
                    db.setTransactionSuccessful()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                } finally {
                    db.endTransaction()
                    db.close()
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }
        }
    }
}
