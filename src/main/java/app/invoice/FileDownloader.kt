/*
 * Streams a URL into a file in 8192-byte chunks and reports fractional progress to a callback on
 * the main thread. A response other than HTTP 200 is rejected before the file is opened. The
 * connection is disconnected on both the error path and the normal path.
 */
package app.invoice

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileDownloader(
    private val url: String,
    private val destination: File,
    private val progressCollector: Callback2
) {
    suspend fun download() {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connect()
        if (connection.responseCode != HttpURLConnection.HTTP_OK) {
            connection.disconnect()
            throw Exception("Server returned HTTP ${connection.responseCode}")
        }
        // The content length is -1 when the server does not send it. In that case progress is
        // skipped rather than divided by an unknown size.
        val fileSize = connection.contentLengthLong
        var bytesDownloaded = 0L
        try {
            connection.inputStream.use { input ->
                FileOutputStream(destination).use { output ->
                    val buffer = ByteArray(8192)
                    var read: Int
                    while (input.read(buffer).also { read = it } >= 0) {
                        output.write(buffer, 0, read)
                        bytesDownloaded += read.toLong()
                        if (fileSize > 0) {
                            // For example, 4096 bytes read out of 16384 gives 0.25.
                            val progress = bytesDownloaded.toFloat() / fileSize.toFloat()
                            // Progress is reported on the main thread
                            withContext(Dispatchers.Main) {
                                progressCollector(progress)
                            }
                        }
                    }
                }
            }
        } finally {
            connection.disconnect()
        }
    }
}
