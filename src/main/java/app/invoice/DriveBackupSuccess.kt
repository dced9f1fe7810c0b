/** Kind 0: records a finished online backup (BackupLauncher mode 1): the time shown and saved as last_backup, "Backup Complete", the dialog hidden. */
package app.invoice

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Any kind other than 0 leaves every state and the preferences untouched and only returns Unit.
 */
class DriveBackupSuccess(
    private val preferences: SharedPreferences,
    private val busy: MutableState<Any?>,
    private val lastBackup: MutableState<Any?>,
    private val done: MutableState<Any?>,
    private val status: MutableState<Any?>,
    private val dialogVisible: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * The argument p1 is ignored.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                busy.value = false
                done.value = true
                // hh is the 12-hour clock, so the a marker is what tells morning from afternoon;
                // the month and marker follow the device's default locale.
                lastBackup.value = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(Date())
                // Reads back the state just set, so the saved text always matches the shown one;
                // edit applies asynchronously.
                preferences.edit { putString("last_backup", lastBackup.value as String?) }
                status.value = "Backup Complete"
                dialogVisible.value = false
            }
        }
        return Unit
    }
}
