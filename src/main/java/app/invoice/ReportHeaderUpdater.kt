/*
 * Works as a one-argument callback that writes into shared Z_2 holders. Kind 0 stores the backup
 * time and sets the completion text; any other kind reloads four header keys and then the WebView.
 */
package app.invoice

import android.content.SharedPreferences
import android.webkit.WebView
import androidx.core.content.edit
import P0.Z_2
import i.a_2

// Kind 0 records a finished backup; any other kind reloads the header settings after an OK result.
class ReportHeaderUpdater(
    private val prefs: SharedPreferences,
    private val headerType: Z_2<Any?>,
    private val title: Z_2<Any?>,
    private val subtitle: Z_2<String>,
    private val logo: Z_2<String?>,
    private val webView: Z_2<WebView?>,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
    if (kind == 0) {
        // Unlike BackupCallbackTask, the argument here is the formatted time itself, not a File.
        val time = p1 as String
        headerType.value = false
        title.value = true
        subtitle.value = time
        prefs.edit {
            putString(
                "last_backup", subtitle.value
            )
        }
        logo.value = "Backup Complete"
        setDialogVisible(webView, false)
    } else {
        val result = p1 as a_2
        if (result.a == -1) {
            headerType.value =
                prefs.getString("headertype", "default") ?: "default"
            title.value = prefs.getString("title", "") ?: ""
            subtitle.value = prefs.getString("subtitle", "") ?: ""
            // Only logo lacks a fallback, so a missing key sets null; no bgcolor is read on this
            // path.
            logo.value = prefs.getString(
                "logo", null
            )
            webView.value?.reload()
        }
    }
    return kotlin.Unit
        }
}
