/** The restore's result step (kind 2, InitScreenLoader): keeps the time of the finished restore as last_restore, the key SettingsLoader shows, and in the first state; ends the restore. */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import app.items.PrefsSyncTask
import app.invoice.LocalDataTask
import app.invoice.ResultLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
    @Suppress("UNCHECKED_CAST")
    override fun invoke(time: String) {
        when (kind) {
            else -> {
                sharedPrefs.edit { putString("last_restore", time) }
                firstSyncState.value = time
                // As the online restore ends (MultiActionLambda 3): idle with "Restore Complete", the lists
                // reload, and the restored file gets the sync columns (LocalDataTask 2).
                (scope as MutableState<Any?>).value = false
                viewModel.value = "Restore Complete"
                ResultLifecycleObserver.refreshTrigger = true
                coroutineScope.launch(Dispatchers.IO) { LocalDataTask(2, context).run() }
            }
        }
    }
}
