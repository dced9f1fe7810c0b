/** BackupRestoreScreen(state, value): the restore's dialog flag written (MultiActionLambda 3 hides the restore dialog with it); the same as setDialogVisible. */
package app.invoice

import androidx.compose.runtime.MutableState

fun BackupRestoreScreen(state: MutableState<*>, value: Boolean) = setDialogVisible(state, value)
