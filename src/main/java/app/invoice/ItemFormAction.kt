package app.invoice

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.currency.PriceListDatabase
import app.util.InputUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One class serves several actions, chosen by actionId. target, quantityField and idState are
 * loosely typed because their runtime types differ by branch. Ids 0 to 2 expect an Activity or
 * null, with String and Int? values. Any other id expects a CoroutineScope, with Boolean and
 * String? values. A mismatch throws ClassCastException.
 */
internal class ItemFormAction(
    val scope: FocusManager,
    val context: Context,
    val target: Any?,
    val nameField: MutableState<String>,
    val messageState: MutableState<String>,
    val errorVisibleState: MutableState<Boolean>,
    val priceField: MutableState<String>,
    val quantityField: MutableState<*>,
    val discountField: MutableState<String>,
    val taxField: MutableState<String>,
    val idState: MutableState<*>,
    val discountTypeField: MutableState<String>,
    val itemIdState: MutableState<Int?>,
    val actionId: Int
) : Function0<Any> {

    /**
     * Builds the feedback-send action. actionId 3 falls to the else branch, which needs target to
     * be a CoroutineScope.
     */
    constructor(
        scope: FocusManager,
        nameField: MutableState<String>,
        messageState: MutableState<String>,
        errorVisibleState: MutableState<Boolean>,
        priceField: MutableState<String>,
        quantityField: MutableState<*>,
        discountField: MutableState<String>,
        taxField: MutableState<String>,
        idState: MutableState<*>,
        context: Context,
        target: CoroutineScope,
        discountTypeField: MutableState<String>,
        itemIdState: MutableState<Int?>
    ) : this(
        actionId = 3,
        scope = scope,
        context = context,
        target = target,
        nameField = nameField,
        messageState = messageState,
        errorVisibleState = errorVisibleState,
        priceField = priceField,
        quantityField = quantityField,
        discountField = discountField,
        taxField = taxField,
        idState = idState,
        discountTypeField = discountTypeField,
        itemIdState = itemIdState
    )

    override fun invoke(): Any {
        when (actionId) {
            0 -> {
                val activity = target as Activity?
                scope.clearFocus()
                // Checks run in order and stop at the first empty field, so only one message is
                // shown and nothing is written.
                if (InputUtils.length(nameField.value) == 0) {
                    messageState.value = "Please enter Item Name"
                    setFlag(errorVisibleState, true)
                } else if (priceField.value.trim().isEmpty()) {
                    messageState.value = "Please enter Price"
                    setFlag(errorVisibleState, true)
                } else if (InputUtils.length(quantityField.value as String) == 0) {
                    messageState.value = "Please enter Quantity"
                    setFlag(errorVisibleState, true)
                } else if (InputUtils.length(discountField.value) == 0) {
                    messageState.value = "Please enter Discount"
                    setFlag(errorVisibleState, true)
                } else if (InputUtils.length(taxField.value) == 0) {
                    messageState.value = "Please enter Tax"
                    setFlag(errorVisibleState, true)
                } else {
                    val db = PriceListDatabase(context).writableDatabase
                    try {
                        // Stored in whole seconds, e.g. 12345678 ms becomes 12345.
                        val now = System.currentTimeMillis() / 1000L
                        db.beginTransaction()
                        // A null id means a new row, inserted with itemid and both timestamps.
                        // Otherwise only that row is updated, and only dateupdated is refreshed.
                        val id = idState.value as Int?
                        if (id != null) {
                            val cv = ContentValues()
                            cv.put("name", nameField.value.trim())
                            cv.put("price", priceField.value.trim())
                            cv.put("quantity", (quantityField.value as String).trim())
                            cv.put("discount", discountField.value.trim())
                            cv.put("discounttype", discountTypeField.value.trim())
                            cv.put("tax", taxField.value.trim())
                            cv.put("dateupdated", now)
                            db.update("tbl_itemlistinvoice", cv, "id = ?", arrayOf<String>(id.toString()))
                        } else {
                            val cv2 = ContentValues()
                            cv2.put("itemid", itemIdState.value)
                            cv2.put("name", nameField.value.trim())
                            cv2.put("price", priceField.value.trim())
                            cv2.put("quantity", (quantityField.value as String).trim())
                            cv2.put("discount", discountField.value.trim())
                            cv2.put("discounttype", discountTypeField.value.trim())
                            cv2.put("tax", taxField.value.trim())
                            cv2.put("dateadded", now)
                            cv2.put("dateupdated", now)
                            db.insert("tbl_itemlistinvoice", null, cv2)
                        }
                        // Without this call, endTransaction rolls back anything written, so an
                        // exception leaves the table unchanged.
                        db.setTransactionSuccessful()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        messageState.value = "Something went wrong."
                        setFlag(errorVisibleState, true)
                    } finally {
                        // This runs on success and failure alike. The transaction is ended, the
                        // caller always gets -1 (RESULT_OK) and the screen closes, even right
                        // after the error message was set.
                        db.endTransaction()
                        db.close()
                        activity?.setResult(-1)
                        activity?.finish()
                    }
                }
                return Unit
            }
            1 -> {
                val activity = target as Activity?
                scope.clearFocus()
                // Takes the same arguments as branch 2 except the final flag.
                saveInvoice(
                    context,
                    activity,
                    nameField,
                    messageState,
                    errorVisibleState,
                    priceField,
                    quantityField,
                    discountField,
                    taxField,
                    idState,
                    discountTypeField,
                    itemIdState,
                    true
                )
                return Unit
            }
            2 -> {
                val activity = target as Activity?
                scope.clearFocus()
                saveInvoice(
                    context,
                    activity,
                    nameField,
                    messageState,
                    errorVisibleState,
                    priceField,
                    quantityField,
                    discountField,
                    taxField,
                    idState,
                    discountTypeField,
                    itemIdState,
                    false
                )
                return Unit
            }
            else -> {
                val coroutineScope = target as CoroutineScope
                scope.clearFocus()
                // Uses the device's default time zone and locale. It is taken before validation,
                // so it records when the action ran.
                val utcDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
                // The fields are reused here. Price holds the email and quantity holds a Boolean
                // telling whether that email is valid. Discount holds the question, tax the answer
                // and idState the source.
                if (InputUtils.length(nameField.value) == 0) {
                    messageState.value = "Please enter Full Name"
                    setBooleanState(errorVisibleState, true)
                } else if (InputUtils.length(priceField.value) == 0) {
                    messageState.value = "Please enter Email Address"
                    setBooleanState(errorVisibleState, true)
                } else if (!(quantityField.value as Boolean)) {
                    messageState.value = "Please enter valid Email Address"
                    setBooleanState(errorVisibleState, true)
                } else if (InputUtils.length(discountField.value) == 0) {
                    messageState.value = "Please enter Your Question, Comment or Issue"
                    setBooleanState(errorVisibleState, true)
                } else {
                    scope.clearFocus()
                    val name = nameField.value
                    val email = priceField.value
                    val question = discountField.value
                    val answer = taxField.value
                    val source = idState.value as String?
                    val appName = context.getString(R.string.app_name)
                    val metrics = context.getString(R.string.app_metrics) as String
                    // The send runs on the IO dispatcher, and this call returns without waiting
                    // for it.
                    coroutineScope.launch(
                        Dispatchers.IO,
                        block = FeedbackSendCoroutine(
                            appName,
                            metrics,
                            discountTypeField,
                            name,
                            email,
                            question,
                            answer,
                            source,
                            utcDate,
                            context,
                            itemIdState,
                            messageState,
                            errorVisibleState,
                            null
                        )
                    )
                }
                return Unit
            }
        }
    }
}
