/*
 * Runs as a one-argument callback whose branch is fixed by kind. invoke casts its argument and the
 * untyped source, state and extra fields to the types that branch expects, so the constructor used
 * must fit the kind. Each branch reports by assigning Z_2 holders and then returns Unit.
 */
package app.invoice

import android.content.Context
import android.content.SharedPreferences
import android.webkit.WebView
import androidx.core.content.edit
import P0.Z_2
import i.a_2
import q9.B_2
import q9.D_2
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Kind 0 records a finished backup, kind 1 reloads the header settings,
// kind 2 reloads the stored user and starts the account task.
class BackupCallbackTask : (Any?) -> Any? {

    /**
     * Sets kind to 2, so objects built here always take the else branch, which needs this Context,
     * B_2 and callback.
     */
    constructor(
        busy: Z_2<Any?>,
        result: Z_2<Any?>,
        loading: Z_2<Any?>,
        lastBackup: Z_2<Any?>,
        source: Context,
        extra: (Any?) -> Any?,
        state: B_2
    ) {
        this.kind = 2
        this.source = source
        this.state = state
        this.busy = busy
        this.result = result
        this.extra = extra
        this.loading = loading
        this.lastBackup = lastBackup
    }

    /**
     * Branches 0 and 1 cast source to SharedPreferences and state and extra to Z_2 holders, which
     * is what these parameters supply.
     */
    constructor(
        source: SharedPreferences,
        busy: Z_2<Any?>,
        result: Z_2<Any?>,
        loading: Z_2<Any?>,
        lastBackup: Z_2<Any?>,
        state: Z_2<Any?>,
        extra: Z_2<Any?>,
        kind: Int
    ) {
        this.kind = kind
        this.source = source
        this.busy = busy
        this.result = result
        this.loading = loading
        this.lastBackup = lastBackup
        this.state = state
        this.extra = extra
    }
    private val kind: Int
    private val source: Any // SharedPreferences or Context
    private val busy: Z_2<Any?>
    private val result: Z_2<Any?>
    private val loading: Z_2<Any?>
    private val lastBackup: Z_2<Any?> // Also stores logo
    private val state: Any // Stores coroutineScope or MutableState
    private val extra: Any // Stores callback or MutableState

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val account = p1 as File
                busy.value = false
                result.value = account
                loading.value = true
                // Formats the current time as day/month/year with a 12-hour clock and an AM/PM
                // marker, using the default locale.
                val format = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(
                    Date()
                )
                lastBackup.value = format
                val prefs = source as SharedPreferences
                // Saves the value just set, so the stored text and the shown text match; the edit
                // block applies the change without a blocking commit.
                prefs.edit { putString("last_backup", lastBackup.value as String?) }
                val bgColor = state as Z_2<String>
                bgColor.value = "Backup Complete"
                setDialogVisible(extra as Z_2<WebView?>, false)
            }
            1 -> {
                val prefs = source as SharedPreferences
                val bgColor = state as Z_2<String>
                val isDarkTheme = extra as Z_2<WebView?>
                val result = p1 as a_2
                // Any a other than -1 leaves every holder unchanged.
                if (result.a == -1) {
                    busy.value = prefs.getString("headertype", "default") ?: "default"
                    this.result.value = prefs.getString("title", "") ?: ""
                    loading.value = prefs.getString("subtitle", "") ?: ""
                    // Logo has no fallback, so a missing key yields null, while the other keys get
                    // their defaults.
                    lastBackup.value = prefs.getString("logo", null)
                    bgColor.value = prefs.getString("bgcolor", "#ffffff") ?: "#ffffff"
                    // The reload comes after all holders are set; when there is no WebView yet,
                    // nothing reloads.
                    isDarkTheme.value?.reload()
                }
            }
            else -> {
                val context = source as Context
                val coroutineScope = state as B_2
                val callback = extra as (Any?) -> Any?
                val result = p1 as a_2
                if (result.a == -1) {
                    busy.value = getStoredUserInfo(context)
                    // getJSONObject throws when the stored object has no user entry, and optString
                    // gives an empty string for a missing googleid. So this is null only when no
                    // user info is stored.
                    this.result.value = (busy.value as JSONObject?)?.getJSONObject("user")?.optString("googleid")
                    if (this.result.value != null) D_2.x(
                        coroutineScope, null, AccountDeleter(context, callback, this.result, loading, lastBackup, null, 1), 3
                    )
                }
            }
        }
        return kotlin.Unit
    }
}
