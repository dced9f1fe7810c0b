/** The progress step handed to BackupFileCopyStep (kinds 0: first attempt, 1: retry): reports the copy's progress on the main thread. */
package app.invoice

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileCleanupStep(
    private val progress: DatabaseHelper,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int
) : suspend (Float) -> Unit {
    override suspend fun invoke(p: Float) {
        withContext(Dispatchers.Main) { progress(p) }
    }
}
