/*
 * Handles callback results for an invoice screen, and the kind given at construction selects the
 * behaviour. Kinds 0 to 2 treat the argument as an ActivityResult from a picker. They read the
 * chosen Business, Client or Signature from its intent, store it in selection, save it as JSON on
 * the invoice record and then set label or show a failure toast. All other kinds treat the
 * argument as an error string, update the three state holders and show a long toast. The meaning
 * and type of selection, recordId and label therefore depend on kind.
 */
package app.invoice

import android.content.ContentValues
import android.content.Context
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import app.currency.Business
import app.currency.Client
import app.currency.Signature
import app.currency.PriceListDatabase
import app.backup.getSelectedBusiness
import app.backup.getSelectedClient
import app.backup.getSelectedSignature
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * The casts below assume the state contents match the kind; a mismatched type throws
 * ClassCastException.
 */
internal class ResultCallbacks(
    private val context: Context,
    private val selection: MutableState<Any?>,
    private val recordId: MutableState<Any?>,
    private val label: MutableState<Any?>,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val result = o as ActivityResult
                // -1 is Activity.RESULT_OK, so a cancelled picker leaves every state untouched.
                if (result.resultCode == -1) {
                    val data = result.data
                    // From API 33 the getSelectedBusiness extension is used; older versions read
                    // the "selectedBusiness" parcelable extra through the deprecated untyped call.
                    val business = if (android.os.Build.VERSION.SDK_INT >= 33) {
                        data?.getSelectedBusiness()
                    } else {
                        @Suppress("DEPRECATION")
                        data?.getParcelableExtra<Business>("selectedBusiness")
                    }
                    selection.value = business
                    val BusinessString =
                        Json.encodeToString(Business.serializer().nullable, selection.value as Business?)
                    // The Boolean returned by updateInvoiceParty alone decides between updating
                    // the label and showing "Update failed".
                    val updated = updateInvoiceParty(
                        recordId.value as Int?,
                        context,
                        BusinessString,
                        "business"
                    )
                    if (updated) {
                        // A null business leaves the label as "No Business".
                        label.value = (selection.value as Business?)?.name ?: "No Business"
                    } else {
                        Toast.makeText(
                            context,
                            "Update failed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            1 -> {
                val result = o as ActivityResult
                if (result.resultCode == -1) {
                    val data = result.data
                    val client = if (android.os.Build.VERSION.SDK_INT >= 33) {
                        data?.getSelectedClient()
                    } else {
                        @Suppress("DEPRECATION")
                        data?.getParcelableExtra<Client>("selectedClient")
                    }
                    selection.value = client
                    val clientString =
                        Json.encodeToString(Client.serializer().nullable, selection.value as Client?)
                    val updated = updateInvoiceParty(
                        recordId.value as Int?,
                        context,
                        clientString,
                        "client"
                    )
                    if (updated) {
                        label.value = (selection.value as Client?)?.name ?: "No Client"
                    } else {
                        Toast.makeText(
                            context,
                            "Update failed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            2 -> {
                val result = o as ActivityResult
                if (result.resultCode == -1) {
                    val data = result.data
                    val signature = if (android.os.Build.VERSION.SDK_INT >= 33) {
                        data?.getSelectedSignature()
                    } else {
                        @Suppress("DEPRECATION")
                        data?.getParcelableExtra<Signature>("selectedSignature")
                    }
                    selection.value = signature
                    val signatureString =
                        Json.encodeToString(Signature.serializer().nullable, selection.value as Signature?)
                    var isUpdate = false
                    // Unlike the business and client branches, the signature is written here
                    // directly to tbl_invoicelist inside a transaction.
                    val db = PriceListDatabase(context).writableDatabase
                    try {
                        db.beginTransaction()
                        val values = ContentValues()
                        values.put("signature", signatureString)
                        // The row is matched by the string form of recordId. The transaction is
                        // marked successful only when at least one row changed; otherwise
                        // endTransaction rolls it back.
                        val rowsUpdated = db.update(
                            "tbl_invoicelist",
                            values,
                            "id = ?",
                            arrayOf(recordId.value.toString())
                        )
                        isUpdate = rowsUpdated > 0
                        if (isUpdate) {
                            db.setTransactionSuccessful()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT)
                            .show()
                    } finally {
                        // The finally block ends the transaction and closes the database even
                        // after an exception. In that case isUpdate stays false, so "Update
                        // failed" follows the "Something went wrong" toast.
                        db.endTransaction()
                        db.close()
                    }
                    if (isUpdate) {
                        // The label receives the signature's image string, or "" when no signature
                        // was chosen.
                        label.value = (selection.value as Signature?)?.image ?: ""
                    } else {
                        Toast.makeText(
                            context,
                            "Update failed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            3 -> {
                val error = o as String
                // Kinds 3 and 4 run identical steps, and here recordId receives the text "Backup
                // Now".
                setMenuVisible(selection, false)
                recordId.value = "Backup Now"
                setDialogVisible(label, true)
                val message = "Backup failed: $error"
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }

            4 -> {
                val error = o as String
                setMenuVisible(selection, false)
                recordId.value = "Backup Now"
                setDialogVisible(label, true)
                val message = "Backup failed: $error"
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }

            else -> {
                // This branch covers every kind other than 0 to 4 and uses the restore wording.
                val error = o as String
                setFlagValue(selection, false)
                recordId.value = "Restore Now"
                setSwitchValue(label, true)
                val message = "Restore failed: $error"
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
