/**
 * The import coroutine MultiActionLambda kind 2 launches for a picked CSV or XLSX file: kind 1 imports
 * the file's items (FileImportCoroutine) off the main thread, then clears the progress flag, shows the
 * picker again and hands the outcome to the screen's latest callback in [onImported].
 */
package app.backup

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.invoice.FileImportCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class FileImportTask(
    @JvmField val onImported: State<*>,
    @JvmField val context: Context,
    @JvmField val uri: Uri,
    @JvmField val progress: MutableState<Boolean>,
    @JvmField val pickerShown: MutableState<Boolean>,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val imported = withContext(Dispatchers.IO) { FileImportCoroutine(2, context, uri).run() }
        progress.value = false
        pickerShown.value = true
        (onImported.value as? (Any?) -> Any?)?.invoke(imported)
    }
}
