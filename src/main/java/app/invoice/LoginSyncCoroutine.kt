/*
 * Holds two suspend routines for the signed-in user. loadUserProfile reads the stored user info
 * and takes its googleid. It then fetches the profile on the IO dispatcher and copies name, email,
 * country and industry into Compose states, with loading raised around the fetch. syncLogin posts
 * a login body and stores that body locally when the reply reports no error. It reports success,
 * error and the end of loading on the main dispatcher.
 */
package app.invoice

import android.content.Context
import android.util.Log
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class LoginSyncCoroutine {

    suspend fun loadUserProfile(
        context: Context,
        userInfo: androidx.compose.runtime.MutableState<JSONObject?>,
        googleId: androidx.compose.runtime.MutableState<String>,
        loading: androidx.compose.runtime.MutableState<Boolean>,
        name: androidx.compose.runtime.MutableState<String>,
        email: androidx.compose.runtime.MutableState<String>,
        country: androidx.compose.runtime.MutableState<Country>,
        industry: androidx.compose.runtime.MutableState<BusinessTypeItem>
    ) {
        userInfo.value = ProfileLoader.getStoredUserInfo(context)
        // With no stored info, the safe-call chain gives null and toString turns it into the text
        // "null". getJSONObject throws if the stored info has no user object.
        googleId.value = userInfo.value?.getJSONObject("user")?.optString("googleid").toString()
        Log.d("googleId" , googleId.value !!)
        if (userInfo.value != null) {
            loading.value = true
            val serverResponse = withContext(Dispatchers.IO) { NetworkCall(context, googleId.value) }
            val jsonUserInfo = serverResponse?.optJSONObject("user")
            if (jsonUserInfo != null) {
                name.value = jsonUserInfo.optString("name")
                email.value = jsonUserInfo.optString("email")

                // optInt and optString fall back to 0 and an empty string, so a missing field
                // yields, for example, Country(0, "").
                val countryID = jsonUserInfo.optInt("countryid")
                val country_name = jsonUserInfo.optString("countryname")
                country.value = Country(countryID, country_name)

                val industryID = jsonUserInfo.optInt("industryid")
                val industry_name = jsonUserInfo.optString("industryname")
                industry.value = BusinessTypeItem(industryID, industry_name)
            }
            loading.value = false
        }
    }

    suspend fun syncLogin(
        onLoadingChange: (Boolean) -> Unit,
        BASE_URL: String,
        SYNC_LOGIN_ENDPOINT: String,
        body: JSONObject,
        context: Context,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit
    ) {
        onLoadingChange(true)
        try {
            val responseString = postJson("$BASE_URL$SYNC_LOGIN_ENDPOINT", body.toString())
            val jsonResponse = responseString?.let { JSONObject(it) }
            // optInt returns 0 for a missing key, so a reply without an error field also counts as
            // success.
            if (jsonResponse != null && jsonResponse.optInt("error") == 0) {
                val prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
                // The request body, not the server reply, is what gets saved as user_info.
                prefs.edit { putString("user_info", body.toString()) }
                withContext(Dispatchers.Main) {
                    // onSuccess runs inside the try block, so an exception it throws is also
                    // passed to onError.
                    onSuccess()
                }
            } else {
                withContext(Dispatchers.Main) {
                    onError(Exception())
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                onError(e)
            }
        } finally {
            withContext(Dispatchers.Main) {
                onLoadingChange(false)
            }
        }
    }
}
