/*
 * Deletes the account for the id in source in two server steps: request kind 1 first, then request
 * kind 0 only if the first reply's "error" is zero or absent. Any failed transport, null body or
 * nonzero error puts the same failure text in target and raises showMessage. On full success it
 * removes the stored user_info, calls onDeleted(false) and shows a confirmation.
 * AccountDeleterLoad fetches kind 2 and copies country and industry from the reply's "user" object
 * into two Selection states.
 */
package app.invoice

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
suspend fun AccountDeleter(
    context: Context,
    onDeleted: Callback2,
    source: State<String?>,
    target: MutableState<String?>,
    showMessage: MutableState<Boolean>,
) {
    val result = withContext(Dispatchers.IO) {
        ServerRequestTask(context, source.value, 1)
    } as Pair<Boolean, String?>
    return if (!result.first || result.second == null) {
        target.value = "Unable to delete account. Please contact developer."
        setFlag(showMessage, true)
    } else if (JSONObject(result.second).optInt("error") != 0) {
        target.value = "Unable to delete account. Please contact developer."
        setFlag(showMessage, true)
    } else {
        // This result shadows the first one and holds only the second request's reply.
        val result = withContext(Dispatchers.IO) { ServerRequestTask(context, source.value, 0) } as Pair<Boolean, String?>
        if (result.first && result.second != null) {
            if (JSONObject(result.second).optInt("error") != 0) {
                target.value = "Unable to delete account. Please contact developer."
                setFlag(showMessage, true)
            } else {
                // edit with its default arguments applies the removal asynchronously rather than
                // committing it.
                context.getSharedPreferences("app_settings", 0).edit {
                    remove(
                        "user_info"
                    )
                }
                onDeleted(false)
                target.value = "Your account has been deleted from this app."
                setFlag(showMessage, true)
            }
        } else {
            target.value = "Unable to delete account. Please contact developer."
            setFlag(showMessage, true)
        }
    }
}

suspend fun AccountDeleterLoad(
    context: Context,
    onDeleted: Callback2,
    source: State<String?>,
    target: MutableState<Selection?>,
    industryState: MutableState<Selection>,
) {
    val json = withContext(Dispatchers.IO) { ServerRequestTask(context, source.value, 2) } as JSONObject?
    // A reply without a "user" object leaves the selections unchanged, as a null reply does.
    if (json?.optJSONObject("user") != null) {
        target.value = Selection(json.getJSONObject("user").optInt("countryid"), json.getJSONObject("user").optString("countryname"))
        industryState.value = Selection(json.getJSONObject("user").optInt("industryid"), json.getJSONObject("user").optString("industryname"))
    }
    // Runs whether or not a user object came back, so the caller is always told loading ended.
    onDeleted(false)
}
