/** The online backup job (BackupLauncher mode 1): uploads the database to the backend's backup storage of the signed-in account, with progress. */
package app.drive

import android.content.Context
import android.util.Log
import com.welvora.mypricelist.R
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The job runs as a suspend block on a scope. It PUTs the database file to api_url + "backup/" +
 * googleId, reports upload progress, and calls onSuccess with the file after an HTTP 200, or
 * onError with the exception text.
 */
class DriveBackupJob(
    private val context: Context,
    private val googleId: String,
    private val onError: (Any?) -> Any?,
    private val defaultAction: Any?,
    private val onProgress: (Any?) -> Any?,
    private val onSuccess: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The path comes from getDatabasePath for "pricelistdata.db"; a missing file fails in
            // readBytes and goes to onError.
            val dbFile: File = context.getDatabasePath("pricelistdata.db")
            val url = context.getString(R.string.api_url) + "backup/" + googleId
            val connection = URL(url).openConnection() as HttpURLConnection
            val code = try {
                connection.requestMethod = "PUT"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/octet-stream")
                // The whole database is read into memory before sending, so total is the exact
                // byte count.
                val bytes = dbFile.readBytes()
                val total = bytes.size
                var sent = 0
                connection.outputStream.use { output ->
                    while (sent < total) {
                        // Bytes go out in chunks of at most 8192. A 20000-byte file sends 8192,
                        // 8192, then 3616, reporting about 0.41, 0.82 and 1.0. An empty file skips
                        // the loop and reports no progress.
                        val count = minOf(8192, total - sent)
                        output.write(bytes, sent, count)
                        sent += count
                        val progress = sent.toFloat() / total.toFloat()
                        // Each progress call is switched to the main dispatcher, and the upload
                        // waits until that call returns before writing the next chunk.
                        withContext(Dispatchers.Main) { onProgress(progress) }
                    }
                }
                // The response code is read before the finally block disconnects the connection.
                connection.responseCode
            } finally {
                connection.disconnect()
            }
            // Any code other than 200, even another 2xx, is treated as failure.
            if (code != HttpURLConnection.HTTP_OK) throw Exception("Server returned HTTP $code")
            Log.d("DriveBackup", "Backup uploaded for $googleId")
            withContext(Dispatchers.Main) { onSuccess(dbFile) }
        } catch (e: Exception) {
            e.printStackTrace()
            // Read, connection and status failures all arrive here; onError gets toString(), which
            // is the exception class name followed by its message.
            withContext(Dispatchers.Main) { onError(e.toString()) }
        }
    }
}
