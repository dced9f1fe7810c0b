/** The copy step of an offline restore (RestoreDatabaseCoroutine): copies the picked .backup document into the database file, reporting progress through the given step. */
package app.invoice

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The continuation parameter is not stored or used.
 */
class BackupFileCopyStep(
    private val context: Context,
    private val uri: Uri,
    private val dbFile: File,
    private val progressStep: suspend (Float) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Creates any missing parent directories so opening the output file does not fail; the
        // result of mkdirs is ignored.
        dbFile.parentFile?.mkdirs()
        // A null stream throws before the database file is opened, so its current contents stay
        // untouched.
        val input = context.contentResolver.openInputStream(uri) ?: throw Exception("Cannot open the backup file")
        // The size is -1 when unknown, and then no progress is reported.
        val total = queryFileSize(context, uri)
        var copied = 0L
        // FileOutputStream rewrites the database file from its start.
        input.use { source ->
            FileOutputStream(dbFile).use { output ->
                val buffer = ByteArray(8192)
                var read: Int
                while (source.read(buffer).also { read = it } >= 0) {
                    output.write(buffer, 0, read)
                    copied += read
                    // For example, 16384 of 65536 bytes copied reports 0.25.
                    if (total > 0) progressStep(copied.toFloat() / total.toFloat())
                }
            }
        }
    }

    private fun queryFileSize(context: Context, uri: Uri): Long =
        context.contentResolver.query(uri, null, null, null, null)?.use {
            val index = it.getColumnIndex(android.provider.OpenableColumns.SIZE)
            // Returns -1 when there is no cursor, no row or no SIZE column.
            if (it.moveToFirst() && index >= 0) it.getLong(index) else -1L
        } ?: -1L
}
