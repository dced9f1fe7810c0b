/*
 * Validates form input held in Compose state and then saves it, with the branch chosen by index: 0
 * inserts or updates a business row, 1 a client row, and any other index builds a new-user JSON
 * request and submits it on an IO coroutine. The first constructor fixes index at 2 and takes item
 * as a MutableState that receives user JSON. The second constructor takes an Int? row id and an
 * explicit index. The same state fields stand for different form values in each branch; for
 * example, businessAddress is the client company name in branch 1 and a CountryItem in the last
 * branch. The database branches write inside a transaction and finish the activity with RESULT_OK
 * only after it commits.
 */
package app.invoice

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.currency.PriceListDatabase
import app.util.StringCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class SaveAction : () -> Any? {
    val index: Int
    val focusManager: FocusManager
    val context: Context
    val businessName: MutableState<Any?>
    val businessNameError: MutableState<Any?>
    val isBusinessError: MutableState<Any?>
    val businessAddress: MutableState<Any?>
    val businessPhone: MutableState<Any?>
    val businessEmail: MutableState<Any?>
    val activity: Activity?
    val businessWebsite: MutableState<Any?>
    val businessAdditionalInfo: MutableState<Any?>
    /**
     * An Int? row id in branches 0 and 1, where null means insert, and a MutableState that
     * receives user JSON in the last branch.
     */
    val item: Any?

    constructor(
        focusManager: FocusManager,
        context: Context,
        businessName: MutableState<Any?>,
        businessNameError: MutableState<Any?>,
        isBusinessError: MutableState<Any?>,
        businessAddress: MutableState<Any?>,
        businessPhone: MutableState<Any?>,
        businessEmail: MutableState<Any?>,
        activity: Activity?,
        businessWebsite: MutableState<Any?>,
        businessAdditionalInfo: MutableState<Any?>,
        item: MutableState<Any?>,
    ) {
        // With index 2, this constructor always leads to the new-user branch of invoke.
        this.index = 2
        this.focusManager = focusManager
        this.context = context
        this.businessName = businessName
        this.businessNameError = businessNameError
        this.isBusinessError = isBusinessError
        this.businessAddress = businessAddress
        this.businessPhone = businessPhone
        this.businessEmail = businessEmail
        this.activity = activity
        this.businessWebsite = businessWebsite
        this.businessAdditionalInfo = businessAdditionalInfo
        this.item = item
    }

    constructor(
        focusManager: FocusManager,
        context: Context,
        item: Int?,
        activity: Activity?,
        businessName: MutableState<Any?>,
        businessNameError: MutableState<Any?>,
        isBusinessError: MutableState<Any?>,
        businessAddress: MutableState<Any?>,
        businessPhone: MutableState<Any?>,
        businessEmail: MutableState<Any?>,
        businessWebsite: MutableState<Any?>,
        businessAdditionalInfo: MutableState<Any?>,
        index: Int,
    ) {
        this.index = index
        this.focusManager = focusManager
        this.context = context
        this.item = item
        this.activity = activity
        this.businessName = businessName
        this.businessNameError = businessNameError
        this.isBusinessError = isBusinessError
        this.businessAddress = businessAddress
        this.businessPhone = businessPhone
        this.businessEmail = businessEmail
        this.businessWebsite = businessWebsite
        this.businessAdditionalInfo = businessAdditionalInfo
    }

    override fun invoke(): Any? {
        when (index) {
            0 -> {
                // A null item inserts a new business and a non-null item updates the row with that
                // id.
                val item = this.item as Int?
                focusManager.clearFocus()

                // The checks run in the order name, address, phone, and the first empty one sets
                // its message and returns before the database is opened; for example, name "Acme"
                // with an empty address shows "Please enter Address". Each cast throws if the
                // state holds null or a non-String.
                val name = businessName.value as String
                if (StringCheck.length(name) == 0) {
                    businessNameError.value = "Please enter Business Name"
                    isBusinessError.value = true
                    return Unit
                }

                val address = businessAddress.value as String
                if (StringCheck.length(address) == 0) {
                    businessNameError.value = "Please enter Address"
                    isBusinessError.value = true
                    return Unit
                }

                val phone = businessPhone.value as String
                if (StringCheck.length(phone) == 0) {
                    businessNameError.value = "Please enter Phone"
                    isBusinessError.value = true
                    return Unit
                }

                val db = PriceListDatabase(context).writableDatabase
                // Timestamps are stored in whole seconds, with the remainder truncated, so 5999 ms
                // becomes 5.
                val currTime = System.currentTimeMillis() / 1000L
                var saved = false

                try {
                    db.beginTransaction()

                    // An insert sets both dateadded and dateupdated to the same second, while an
                    // update writes only dateupdated, so the original dateadded is kept.
                    if (item == null) {
                        val values = ContentValues()
                        values.put("name", (businessName.value as String).trim())
                        values.put("address", (businessAddress.value as String).trim())
                        values.put("phone", (businessPhone.value as String).trim())
                        values.put("email", (businessEmail.value as String).trim())
                        values.put("website", (businessWebsite.value as String).trim())
                        values.put("info", (businessAdditionalInfo.value as String).trim())
                        values.put("dateadded", currTime)
                        values.put("dateupdated", currTime)
                        db.insert("tbl_businesslist", null, values)
                    } else {
                        val values = ContentValues()
                        values.put("name", (businessName.value as String).trim())
                        values.put("address", (businessAddress.value as String).trim())
                        values.put("phone", (businessPhone.value as String).trim())
                        values.put("email", (businessEmail.value as String).trim())
                        values.put("website", (businessWebsite.value as String).trim())
                        values.put("info", (businessAdditionalInfo.value as String).trim())
                        values.put("dateupdated", currTime)
                        // The id is bound as a string argument, and an id that matches no row
                        // changes nothing and throws nothing.
                        db.update("tbl_businesslist", values, "id = ?", arrayOf(item.toString()))
                    }

                    // Marking the transaction successful before saved is set means endTransaction
                    // in finally commits. An exception thrown earlier skips both, so
                    // endTransaction rolls the writes back and the activity stays open.
                    db.setTransactionSuccessful()
                    saved = true
                } catch (e: Exception) {
                    // The failure is shown through the same error state used by validation.
                    e.printStackTrace()
                    // Error handling for failed transaction
                    businessNameError.value = "Something went wrong."
                    isBusinessError.value = true
                } finally {
                    // Always close the transaction; end the activity only when saved
                    db.endTransaction()
                    db.close()

                    // Runs only on success, so the screen finishes with RESULT_OK after a save.
                    if (saved) {
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }
                }
                return Unit
            }
            1 -> {
                val item = this.item as Int?
                focusManager.clearFocus()

                // Only the client name is required, and the other fields may be empty.
                val clientName = businessName.value as String
                if (StringCheck.length(clientName) == 0) {
                    businessNameError.value = "Please enter Client Name"
                    isBusinessError.value = true
                    return Unit
                }

                val db = PriceListDatabase(context).writableDatabase
                var saved = false

                try {
                    // Get current time
                    val currTime = System.currentTimeMillis() / 1000L

                    db.beginTransaction()

                    // Insert new client if item is null
                    if (item == null) {
                        // The shared fields map to client columns shifted by one: businessAddress
                        // goes to companyname, businessPhone to address, businessEmail to phone
                        // and businessWebsite to email.
                        val values = ContentValues()
                        values.put("name", (businessName.value as String).trim())
                        values.put("companyname", (businessAddress.value as String).trim())
                        values.put("address", (businessPhone.value as String).trim())
                        values.put("phone", (businessEmail.value as String).trim())
                        values.put("email", (businessWebsite.value as String).trim())
                        values.put("info", (businessAdditionalInfo.value as String).trim())
                        values.put("dateadded", currTime)
                        values.put("dateupdated", currTime)
                        db.insert("tbl_clientlist", null, values)
                    } else {
                        // Update existing client
                        val values = ContentValues()
                        values.put("name", (businessName.value as String).trim())
                        values.put("companyname", (businessAddress.value as String).trim())
                        values.put("address", (businessPhone.value as String).trim())
                        values.put("phone", (businessEmail.value as String).trim())
                        values.put("email", (businessWebsite.value as String).trim())
                        values.put("info", (businessAdditionalInfo.value as String).trim())
                        values.put("dateupdated", currTime)
                        db.update("tbl_clientlist", values, "id = ?", arrayOf(item.toString()))
                    }

                    db.setTransactionSuccessful()
                    saved = true
                } catch (e: Exception) {
                    e.printStackTrace()
                    businessNameError.value = "Something went wrong."
                    isBusinessError.value = true
                } finally {
                    // As in branch 0, the writes commit only if setTransactionSuccessful was
                    // reached, and the activity finishes only in that case.
                    db.endTransaction()
                    db.close()

                    if (saved) {
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }
                }
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val userState = item as MutableState<Any?>
                // In this branch, businessName holds the Google id, businessNameError the full
                // name, isBusinessError the email, businessAddress a CountryItem and businessPhone
                // a BusinessTypeItem. The String casts throw if those states hold other types.
                focusManager.clearFocus()

                val name = businessName.value as String?
                val fullName = businessNameError.value as String
                val email = isBusinessError.value as String?
                val country = businessAddress.value as CountryItem?
                val businessType = businessPhone.value as BusinessTypeItem?
                val stateAction = StateAction(businessEmail, 5)
                // These action objects are handed to NewUserSyncCoroutine below, and showMessage
                // also shows the validation errors here.
                val activityAction = FinishActivityAction(activity, 10)
                val showMessage = MessageAction(businessWebsite, businessAdditionalInfo, 3)

                // userState is refreshed from the stored user JSON before validation, so a failed
                // check still updates it. A null object gives a null photo, while getJSONObject
                // throws if the object lacks a "user" key.
                userState.value = readUserJson(context)
                val photo = (userState.value as JSONObject?)?.getJSONObject("user")?.optString("photo")

                // Only the first failing check's message is shown, in the order full name,
                // country, business type. isBlank treats a name of only spaces as missing, and
                // name and email are not checked.
                if (fullName.isBlank()) {
                    // Show an error if the fullName is empty
                    showMessage.invoke("Please enter Full Name")
                } else if (country == null) {
                    // Show an error if no country is selected
                    showMessage.invoke("Please select Country")
                } else if (businessType == null) {
                    // Show an error if no business type is selected
                    showMessage.invoke("Please select Business Type")
                } else {
                    // These two resource strings are passed unchanged to the request coroutine.
                    val userId = context.getString(2131820694)
                    val period = context.getString(2131820806)

                    // Credentials taken from string resources
                    val authObj = JSONObject()
                    authObj.put("username", context.getString(2131820578))

                    val authPassword = context.getString(2131820577)
                    authObj.put("password", authPassword)

                    // Create a JSONObject for the user data
                    val userObj = JSONObject()
                    // org.json removes a key when put is given null, so a null name, email or
                    // photo leaves that field out of the request.
                    userObj.put("googleid", name)
                    userObj.put("name", fullName)
                    userObj.put("email", email)
                    userObj.put("photo", photo)
                    userObj.put("countryid", country.countryId)
                    userObj.put("countryname", country.countryName)
                    userObj.put("industryid", businessType.id)
                    userObj.put("industryname", businessType.title)

                    // Create the root JSONObject that contains both objects
                    val rootObj = JSONObject()
                    // The body has the shape {"auth": {username, password}, "user": {…}}.
                    rootObj.put("auth", authObj)
                    rootObj.put("user", userObj)

                    // Submit the request on the IO dispatcher
                    CoroutineScope(Dispatchers.IO).launch(
                        block = NewUserSyncCoroutine(stateAction, userId, period, rootObj, context, activityAction, showMessage)
                    )
                }
                // launch returns at once, so invoke returns Unit before the request has finished.
                return Unit
            }
        }
    }
}
