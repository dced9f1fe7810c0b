package app.invoice

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import app.backup.BackupRestoreSuspendLambda
import app.config.BufferConfig
import app.items.PrefsSyncTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import java.io.File

/**
 * Restores the database from a user-picked .backup document: a first copy attempt, one retry if it
 * throws, and an error step only if the retry also throws.
 */
class RestoreDatabaseCoroutine(
    private val context: Context,
    private val uri: Uri,
    private val databaseName: String,
    private val filePath: String,
    private val backupSource: BackupSource,
    private val sourceHolder: CoroutineState,
    private val dbHelper: DatabaseHelper,
    private val restoreHolder: CoroutineState,
    private val resultHolder: PrefsSyncTask,
    private val taskRunner: BufferConfig
) {

    suspend fun run() {
        // Stays empty when the query returns null or has no display name, so the extension check
        // below rejects the file.
        var fileName = ""

        // 1. Get file name
        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // getColumnIndex returns -1 when the column is absent, and moveToFirst must succeed
            // before any read.
            if (it.moveToFirst() && nameIndex >= 0) {
                fileName = it.getString(nameIndex)
            }
        }

        // 2. Validate file
        if (!fileName.endsWith(".backup", ignoreCase = true)) {
            withContext(
                Dispatchers.Main,
                BackupRestoreSuspendLambda(
                    backupSource,
                    sourceHolder,
                    null,
                    12
                )
            )
            return
        }

        // 3. Try restoring from imported .backup
        try {
            withContext(Dispatchers.Main, BackupRestoreSuspendLambda(dbHelper, restoreHolder, null, 13))
            // Only the first attempt deletes the named database; the retry below skips this.
            context.deleteDatabase(databaseName)

            val dbFile = File(filePath)
            if (dbFile.exists()) dbFile.delete()

            val cleanupStep = FileCleanupStep(dbHelper, null, 0)
            withContext(Dispatchers.IO, BackupFileCopyStep(context, uri, dbFile, cleanupStep, null))

            delay(300L)

            withContext(Dispatchers.Main, BackupRestoreSuspendLambda(dbHelper, resultHolder, null, 14))
            // Returning here skips the retry block.
            return
        } catch (e: Exception) {
            // Any failure in the first attempt, including in the Main steps, falls through to the
            // retry.
            e.printStackTrace()
        }

        // 4. Retry the copy once after the first attempt failed
        try {
            val dbFile = File(filePath)
            if (dbFile.exists()) dbFile.delete()

            val cleanupStep = FileCleanupStep(dbHelper, null, 1)
            withContext(Dispatchers.IO, BackupFileCopyStep(context, uri, dbFile, cleanupStep, null))

            delay(300L)

            withContext(Dispatchers.Main, InvoiceStep(taskRunner, dbHelper, resultHolder, null, 3))
        } catch (e: Exception) {
            e.printStackTrace()
            // Reached only when the retry also throws.
            withContext(
                Dispatchers.Main,
                ErrorStep(restoreHolder, backupSource, sourceHolder, e, null)
            )
        }
    }
}

/** The restore's message step: FieldUpdateHandler (kind 10 shows the text it gets). */
typealias BackupSource = FieldUpdateHandler

/** The restore's state steps: RestoreStateCallback (1: restoring, 2: back to idle). */
typealias CoroutineState = RestoreStateCallback

/** Runs one of BackupRestoreSuspendLambda's bodies in the given context. */
internal suspend fun withContext(context: CoroutineContext, block: BackupRestoreSuspendLambda): Any? =
    kotlinx.coroutines.withContext(context) { block.run() }

/**
 * The restore's failure step, the body of RestoreFailureCoroutine kind 0 (whose kind 1, a text-drag
 * body of the library, keeps that class out): idle again, "Unable to restore", the failure message.
 */
fun ErrorStep(
    restoreHolder: CoroutineState,
    backupSource: BackupSource,
    sourceHolder: CoroutineState,
    error: Exception,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
): suspend (CoroutineScope) -> Unit = {
    restoreHolder.invoke(1)
    backupSource.invoke("Unable to restore. Please try again.")
    sourceHolder.invoke("Restore failed: " + error.message)
}
