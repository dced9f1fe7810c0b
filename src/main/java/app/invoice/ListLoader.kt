/*
 * Both functions load a list with BackupRestoreSuspendLambda kind 16 on the IO dispatcher and
 * store the result, possibly null, in target.
 */
package app.invoice

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.backup.BackupRestoreSuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ListLoader(source: State<Int?>, context: Context, target: MutableState<List<Any?>?>) {
    // A null id returns early and leaves target unchanged; ListLoaderUnchecked passes a null id
    // through instead.
    val id = source.value ?: return
    target.value = withContext(Dispatchers.IO) {
        BackupRestoreSuspendLambda(context, id, 16)
    } as List<Any?>?
}

suspend fun ListLoaderUnchecked(source: State<Int?>, context: Context, target: MutableState<List<Any?>?>) {
    target.value = withContext(Dispatchers.IO) {
        BackupRestoreSuspendLambda(context, source.value, 16)
    } as List<Any?>?
}
