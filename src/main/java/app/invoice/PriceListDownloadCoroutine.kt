/** The online restore (RestoreAction mode 1): downloads the signed-in account's backup from the backend and puts it in place of the database. */
package app.invoice

import android.content.Context
import android.util.Log
import com.welvora.mypricelist.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The online restore as a coroutine body. Each of the four callbacks takes one argument and
 * returns a value that is ignored. The continuation parameter is not kept.
 */
class PriceListDownloadCoroutine(
    private val googleId: String?,
    private val databaseName: String,
    private val context: Context,
    private val onProgress: (Any?) -> Any?,
    private val onDownloaded: (Any?) -> Any?,
    private val onRestored: (Any?) -> Any?,
    private val onError: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            Log.d("Restore", "Starting restore...")
            // The backup address is the api_url string resource followed by "backup/" and the
            // account's googleId.
            val url = context.getString(R.string.api_url) + "backup/" + googleId
            Log.d("Restore", "Got download URL: $url")
            // The backup is downloaded to a file in the cache directory. If the download throws,
            // the catch below runs before the database is deleted, so the current database is left
            // in place.
            val temp = File(context.cacheDir, "online_restore.backup")
            // Each progress value is passed to onProgress unchanged.
            FileDownloader(url, temp, object : Callback2 {
                override fun invoke(p1: Any?): Any? = onProgress(p1)
            }).download()
            // The callbacks run on the main dispatcher. The file steps stay on the caller's
            // context.
            withContext(Dispatchers.Main) { onDownloaded(temp) }
            // The old database is deleted first. mkdirs creates the databases folder if it is
            // missing, so the copy has a place to go.
            context.deleteDatabase(databaseName)
            val dbFile = context.getDatabasePath(databaseName)
            dbFile.parentFile?.mkdirs()
            temp.copyTo(dbFile, overwrite = true)
            temp.delete()
            // The restore time uses a 12-hour clock with an AM/PM marker, in the device's default
            // locale.
            val time = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(Date())
            withContext(Dispatchers.Main) { onRestored(time) }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) { onError(e) }
        }
    }
}
