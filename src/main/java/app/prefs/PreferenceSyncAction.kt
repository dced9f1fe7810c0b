/** The restore's result step (kind 2, InitScreenLoader): keeps the time of the finished restore as last_restore, the key SettingsLoader shows, and in the first state. */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import app.items.PrefsSyncTask
import kotlinx.coroutines.CoroutineScope

class PreferenceSyncAction(
    private val coroutineScope: CoroutineScope,
    private val sharedPrefs: SharedPreferences,
    private val context: Context,
    private val firstSyncState: MutableState<String>,
    private val scope: MutableState<String>,
    private val secondSyncState: MutableState<String>,
    private val viewModel: MutableState<String>,
    private val invoicedata: MutableState<String>,
    private val kind: Int
) : PrefsSyncTask {
    override fun invoke(time: String) {
        when (kind) {
            else -> {
                sharedPrefs.edit { putString("last_restore", time) }
                firstSyncState.value = time
            }
        }
    }
}
