/** Members BackupRestoreSuspendLambda's bodies call on app types under the names it uses. */
package app.backup

import app.items.PrefsSyncTask
import app.items.PreferenceKey
import app.items.StoredPreferences

/** Kind 2's entries of a task that holds stored preferences. */
internal fun PrefsSyncTask.values(): Map<out PreferenceKey, Any?> = (this as StoredPreferences).values()
