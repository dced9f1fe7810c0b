package app.invoice

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.callbacks.DelegatingCallbacks
import com.adapty.Adapty
import com.welvora.mypricelist.screens.AddEditProfile
import dispatch.ActivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ProfileLoader(
    onLoading: Callback2,
    context: Context,
    userJson: MutableState<JSONObject?>,
    userId: MutableState<String>,
    activityLauncher: ActivityResultLauncher<Intent>,
    countryState: MutableState<Selection>,
    industryState: MutableState<Selection>,
) {
    // onLoading(false) is called whether or not the server returns a user.
    onLoading(true)
    userJson.value = getStoredUserInfo(context)
    // With no stored user or google id, the id is left empty and no server request is made.
    userId.value = userJson.value?.getJSONObject("user")?.optString("googleid").orEmpty()
    val user = if (userId.value.isBlank() || userId.value == "null") null
        else withContext(Dispatchers.IO) { ServerRequestTask(context, userId.value, 2) } as JSONObject?
    // A reply without a "user" object counts as no user.
    if (user?.optJSONObject("user") != null) {
        countryState.value = Selection(user.getJSONObject("user").optInt("countryid"), user.getJSONObject("user").optString("countryname"))
        industryState.value = Selection(user.getJSONObject("user").optInt("industryid"), user.getJSONObject("user").optString("industryname"))
        onLoading(false)
        // optString with a null default gives null for a missing key; missing or blank emails skip
        // the Adapty calls.
        user.getJSONObject("user").optString("email", null)
            ?.takeIf { it.isNotBlank() }
            ?.let { em ->
                Adapty.identify(em, null, DelegatingCallbacks(em, 16))
                // The profile is fetched only when an email was present and identify was issued.
                Adapty.getProfile(DelegatingCallbacks(context, 17))
            }

        // A profile without a country is sent to the profile editor
        if (user.getJSONObject("user").optString("countryname")
                .isNullOrBlank()
        ) ActivityUtils.launchActivity(context, AddEditProfile::class.java, activityLauncher)
    } else onLoading(false)
}
