/*
 * Fills five Compose state holders from shared preferences and stored account data, and variant
 * decides what each holder receives. The same holders take different meanings per variant: account
 * JSON and user fields for the account views, or header type, title, subtitle, logo and a category
 * list or background id for the header views. The payload must be a Context for variants 0 to 3
 * and a MutableState otherwise, so a mismatched pair fails on the cast.
 */
package app.invoice

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import org.json.JSONObject

class SettingsLoader(
    private val variant: Int,
    private val payload: Any?,
    private val prefs: SharedPreferences,
    private val accountJson: MutableState<Any?>,
    private val userName: MutableState<Any?>,
    private val userEmail: MutableState<Any?>,
    private val googleId: MutableState<Any?>,
    private val summary: MutableState<Any?>
) {
    /**
     * Variants 0 and 3 share one loader and differ only in which preference key feeds the summary.
     */
    fun load() = when (variant) {
        0 -> loadAccountInfo("last_backup")
        3 -> loadAccountInfo("last_restore")
        1 -> loadUserInfo(payload as Context)
        2 -> loadHeaderSettings(payload as Context)
        else -> loadBackgroundSettings(payload as MutableState<Any?>)
    }

    private fun loadAccountInfo(summaryKey: String) {
        val context = payload as Context
        accountJson.value = ProfileLoader.getStoredUserInfo(context)
        userName.value = (accountJson.value as JSONObject?)?.getJSONObject("user")?.optString("googleid").toString()
        userEmail.value = (accountJson.value as JSONObject?)?.getJSONObject("user")?.optString("email").toString()
        // In this path googleId receives a Boolean that is true when stored account info exists.
        googleId.value = ((accountJson.value as JSONObject?) != null)
        summary.value = prefs.getString(summaryKey, "Never") ?: "Never"
        // A load through e6.a_2 starts only when Navigator.loadedAd is null and
        // Navigator.isLoading is false. The flag is set before the call, so a repeat call in the
        // meantime does not start another load.
        if (Navigator.loadedAd == null) {
            if (!Navigator.isLoading) {
                Navigator.isLoading = true
                val message = context.getString(2131820697)
                val errorCallback = R5.g_2(1)
                val callback = R5.h_2(errorCallback)
                e6.a_2.load(context, message, callback, LoadCallback())
            }
        }
    }

    private fun loadUserInfo(context: Context) {
        accountJson.value = ProfileLoader.getStoredUserInfo(context)
        userName.value = (accountJson.value as JSONObject?)?.getJSONObject("user")?.optString("name") ?: ""
        userEmail.value = (accountJson.value as JSONObject?)?.getJSONObject("user")?.optString("email") ?: ""
        googleId.value = (accountJson.value as JSONObject?)?.getJSONObject("user")?.optString("googleid") ?: ""
        summary.value = prefs.getString("fcm_token", "") ?: ""
    }

    private fun loadHeaderSettings(context: Context) {
        accountJson.value = prefs.getString("headertype", "default") ?: "default"
        userName.value = prefs.getString("title", "") ?: ""
        userEmail.value = prefs.getString("subtitle", "") ?: ""
        googleId.value = prefs.getString("logo", null)
        val categories = CategoryQueries.getCategoriesWithItemCount(context)
        val totalCount = categories.sumOf { it.count }
        // A synthetic "All Items" entry with -1 in its first two fields goes first, and its count
        // is the sum of all categories, so counts 3 and 5 give 8.
        summary.value = listOf(
            Category(-1, -1, totalCount, "All Items", "000000")
        ) + categories
    }

    private fun loadBackgroundSettings(bgColor: MutableState<Any?>) {
        accountJson.value = prefs.getString("headertype", "default") ?: "default"
        userName.value = prefs.getString("title", "") ?: ""
        userEmail.value = prefs.getString("subtitle", "") ?: ""
        googleId.value = prefs.getString("logo", null)
        summary.value = prefs.getInt("bgid", 0)
        bgColor.value = prefs.getString("bgcolor", "#ffffff") ?: "#ffffff"
    }
}
