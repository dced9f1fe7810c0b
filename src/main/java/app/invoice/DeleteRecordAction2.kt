/*
 * Deletes one row by id from one of two tables, chosen by actionId: 0 targets tbl_itemlistinvoice
 * and any other value targets tbl_invoicelist. As a no-argument function it can be handed over as
 * a callback. Each call hides the deleting flag and runs the delete in its own transaction on a
 * fresh writable PriceListDatabase handle. It then reports RESULT_OK and finishes the activity, if
 * one was given.
 */
package app.invoice

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.currency.PriceListDatabase

internal class DeleteRecordAction2(
    val context: Context,
    val activity: Activity?,
    val deletingState: MutableState<Boolean>,
    val idState: MutableState<Int?>,
    val actionId: Int
) : Function0<Unit> {

    override fun invoke() {
        when (actionId) {
            0 -> {
                // The flag is cleared before the write begins, so it is already false even if the
                // delete then fails.
                deletingState.value = false
                val db = PriceListDatabase(context).writableDatabase
                try {
                    db.beginTransaction()
                    db.delete("tbl_itemlistinvoice", "id = ?", arrayOf<String>(idState.value.toString()))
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
                return
            }
            else -> {
                deletingState.value = false
                // This branch requires a non-null id; a null value makes !! throw before any
                // database is opened.
                val id = idState.value!!
                val db2 = PriceListDatabase(context).writableDatabase
                try {
                    db2.beginTransaction()
                    db2.delete("tbl_invoicelist", "id = ?", arrayOf<String>(id.toString()))
                    db2.setTransactionSuccessful()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                } finally {
                    db2.endTransaction()
                    db2.close()
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
                return
            }
        }
    }
}
