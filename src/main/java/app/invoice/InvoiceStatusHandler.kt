package app.invoice

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.currency.PriceListDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The invoice form's Paid switch: writes its new value as status "1" or "0" to the tbl_invoicelist
 * row whose id is invoiceId.
 */
class InvoiceStatusHandler(
    private val context: Context,
    private val invoiceId: MutableState<Int?>,
    private val paid: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        // A null id becomes the string "null", so no row matches and "Update failed" is shown.
        val id = invoiceId.value
        val dbHelper = PriceListDatabase(context)
        val db = dbHelper.writableDatabase

        val updated = try {
            db.beginTransaction()
            val values = ContentValues().apply {
                put("status", if (result) "1" else "0")
            }

            if (db.update(
                    "tbl_invoicelist",
                    values,
                    "id = ?",
                    arrayOf(id.toString())
                ) > 0
            ) {
                // Commits only when at least one row changed; otherwise endTransaction rolls the
                // update back.
                db.setTransactionSuccessful()
                true
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The user then also sees "Update failed", since updated is false.
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            false
        } finally {
            db.endTransaction()
            db.close()
        }

        if (updated) {
            // Only a successful update changes paid, and it is set to the result itself.
            paid.value = result
        } else {
            Toast.makeText(context, "Update failed", Toast.LENGTH_SHORT).show()
        }
    }
}

class PhotoCaptureResultHandler(
    private val photoUri: MutableState<Uri?>,
    private val context: Context,
    private val photoState: MutableState<Any?>
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        // PhotoCaptureTask runs only when capture succeeded and a URI is set; other cases only
        // log.
        if (success && photoUri.value != null) {
            CoroutineScope(Dispatchers.Main).launch(
                block = PhotoCaptureTask(context, photoUri, photoState, null, 0)
            )
            return
        }
        Log.d("PhotoCapture", "Photo capture failed or URI is null.")
    }
}
