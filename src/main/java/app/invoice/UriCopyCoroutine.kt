/*
 * Copies the content behind a Uri into a file in 8 KiB chunks and reports progress as a fraction
 * from 0 to 1 after each chunk, but only when the content size is known. It returns null when the
 * content resolver gives no input stream and Unit once the copy finishes. Both streams are closed
 * by use, even on failure.
 */
package app.invoice

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

internal suspend fun copyUri(
    context: Context,
    sourceUri: Uri,
    destination: File,
    progressListener: suspend (progress: Float) -> Unit
): Unit? {
    return context.contentResolver.openInputStream(sourceUri)?.use { inputStream ->
        FileOutputStream(destination).use { outputStream ->
            // -1 when the size of the content cannot be determined, so no progress is sent
            val contentLength = runCatching {
                // Any exception while getting the size is swallowed by runCatching, and a size of
                // zero or less also falls back to -1.
                context.contentResolver.openAssetFileDescriptor(sourceUri, "r")?.use { it.length }
            }.getOrNull()?.takeIf { it > 0 } ?: -1L
            var totalBytesRead = 0L
            val buffer = ByteArray(8 * 1024)
            var bytes = inputStream.read(buffer)
            while (bytes != -1) {
                outputStream.write(buffer, 0, bytes)
                totalBytesRead += bytes
                if (contentLength > 0) {
                    // Example: 8192 bytes read of 32768 gives 0.25. coerceIn caps the value at 1
                    // if more bytes arrive than the reported length.
                    val progress = (totalBytesRead.toFloat() / contentLength).coerceIn(0f, 1f)
                    progressListener(progress)
                }
                bytes = inputStream.read(buffer)
            }
        }
    }
}
