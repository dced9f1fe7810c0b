/*
 * Validates the item form and saves its line item into tbl_itemlistinvoice, then tells the calling
 * screen. Five fields are checked in a fixed order, and the first empty one stops the save with a
 * message and the error flag. A passing form is written in one transaction: an update when idState
 * holds an id, an insert otherwise. Only after the save succeeds does the screen get RESULT_OK,
 * then it either closes or resets the form for the next item.
 */
@file:JvmName("BackupDialogs")
@file:JvmMultifileClass
/** The invoice members that callers reach through BackupDialogs: saving a line item of the item form. */
package app.invoice

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import androidx.compose.runtime.MutableState
import app.currency.PriceListDatabase
import app.util.InputUtils

/**
 * Saves the line item of the form (ItemFormAction 1 and 2): the same checks and the same
 * insert-or-update of tbl_itemlistinvoice as ItemFormAction 0. With [closeAfter] the screen then
 * returns RESULT_OK and closes; without it the caller is told RESULT_OK and the form is emptied for
 * the next item of the same invoice.
 */
@Suppress("UNCHECKED_CAST")
fun saveInvoice(
    context: Context,
    activity: Activity?,
    nameField: MutableState<String>,
    messageState: MutableState<String>,
    errorVisibleState: MutableState<Boolean>,
    priceField: MutableState<String>,
    quantityField: MutableState<*>,
    discountField: MutableState<String>,
    taxField: MutableState<String>,
    idState: MutableState<*>,
    discountTypeField: MutableState<String>,
    itemIdState: MutableState<Int?>,
    closeAfter: Boolean
) {
    // quantityField is untyped, so this cast throws if the state holds anything other than a
    // String, and it runs before any check.
    val quantity = quantityField.value as String
    if (InputUtils.length(nameField.value) == 0) {
        messageState.value = "Please enter Item Name"
        setFlag(errorVisibleState, true)
        return
    } else if (priceField.value.trim().isEmpty()) {
        messageState.value = "Please enter Price"
        setFlag(errorVisibleState, true)
        return
    } else if (InputUtils.length(quantity) == 0) {
        messageState.value = "Please enter Quantity"
        setFlag(errorVisibleState, true)
        return
    } else if (InputUtils.length(discountField.value) == 0) {
        messageState.value = "Please enter Discount"
        setFlag(errorVisibleState, true)
        return
    } else if (InputUtils.length(taxField.value) == 0) {
        messageState.value = "Please enter Tax"
        setFlag(errorVisibleState, true)
        return
    }
    // The database is opened only once every check has passed, and the finally block closes it.
    val db = PriceListDatabase(context).writableDatabase
    var saved = false
    try {
        // Epoch seconds; the same value goes into dateupdated and, on insert, into dateadded.
        val now = System.currentTimeMillis() / 1000L
        db.beginTransaction()
        val values = ContentValues()
        values.put("name", nameField.value.trim())
        values.put("price", priceField.value.trim())
        values.put("quantity", quantity.trim())
        values.put("discount", discountField.value.trim())
        values.put("discounttype", discountTypeField.value.trim())
        values.put("tax", taxField.value.trim())
        values.put("dateupdated", now)
        // A null id means a new row, which also gets itemid and dateadded; an update leaves both
        // columns as they were.
        val id = idState.value as Int?
        if (id != null) {
            db.update("tbl_itemlistinvoice", values, "id = ?", arrayOf(id.toString()))
        } else {
            values.put("itemid", itemIdState.value)
            values.put("dateadded", now)
            db.insert("tbl_itemlistinvoice", null, values)
        }
        // saved turns true only after the transaction is marked successful, so an exception leaves
        // it false and endTransaction rolls the work back.
        db.setTransactionSuccessful()
        saved = true
    } catch (e: Exception) {
        e.printStackTrace()
        messageState.value = "Something went wrong."
        setFlag(errorVisibleState, true)
    } finally {
        db.endTransaction()
        db.close()
    }
    // On failure the message is already showing and the entered values stay in the form.
    if (!saved) return
    // With a null activity there is no result and no finish, but the form is still reset.
    activity?.setResult(Activity.RESULT_OK)
    if (closeAfter) {
        activity?.finish()
    } else {
        // itemIdState and discountTypeField keep their values, and idState becomes null, so the
        // next save inserts another row under the same itemid.
        nameField.value = ""
        priceField.value = ""
        (quantityField as MutableState<String>).value = "1"
        discountField.value = "0"
        taxField.value = "0"
        (idState as MutableState<Int?>).value = null
    }
}
