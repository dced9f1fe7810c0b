/*
 * Copies the file at backupFilePath into the public Downloads directory under a timestamped name,
 * 8192 bytes at a time. Progress, success and error callbacks each run on Dispatchers.Main through
 * withContext, while the copy runs on the caller's dispatcher. Any exception is printed and passed
 * to onError as its toString().
 */
package app.invoice

import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Copies the backup file into Downloads, reporting progress, success and errors on the main thread.
internal suspend fun BackupCoroutine(
    backupFilePath: String,
    onProgress: DatabaseHelper,
    onSuccess: BackupCallbackTask,
    onError: ResultCallbacks
){
    try {
        // The pattern has no colons or spaces, so the formatted time can go straight into a file
        // name.
        val dateTime = SimpleDateFormat(
            "yyyy-MM-dd--HH-mm-ss",
            Locale.getDefault()
        ).format(Date())
        val fileName = "MakePriceList--Backup--$dateTime.backup"
        val downloadsDir =
            Environment
                .getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                )
        if (!downloadsDir.exists())
            downloadsDir.mkdirs()
        val destFile = File(downloadsDir, fileName)
        val srcFile = File(backupFilePath)
        val totalBytes = srcFile.length()
        var copiedBytes = 0L

        val buffer = ByteArray(8192)
        var bytes: Int

        FileInputStream(srcFile).use { input ->
            FileOutputStream(destFile).use { output ->
                while ((input.read(buffer).also { bytes = it }) >= 0) {
                    output.write(buffer, 0, bytes)
                    copiedBytes += bytes
                    // The fraction runs from 0 to 1: for example, 16384 of 65536 bytes gives 0.25.
                    val progress = copiedBytes.toFloat() / totalBytes.toFloat()
                    withContext(Dispatchers.Main){
                        onProgress(progress)
                    }
                }
            }
        }

        // This runs only after both use blocks have closed their streams, so the destination file
        // is complete.
        withContext(Dispatchers.Main){
            onSuccess(destFile)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main){
            onError(e.toString())
        }
    }
}
