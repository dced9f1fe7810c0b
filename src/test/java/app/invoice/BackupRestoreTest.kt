// Backup and restore underneath the screens: online to the backend stand-in (by account) and back, and an offline .backup copied back in place.
package app.invoice

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.currency.PriceListDatabase
import app.drive.DriveBackupJob
import backend.BackendServer
import backend.BackupStore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before fun start() { BackendServer.start(); BackupStore.clear() }
    @After fun stop() = BackendServer.stop()

    private fun names(): List<String> = PriceListDatabase(context).readableDatabase.use { db ->
        db.rawQuery("SELECT name FROM tbl_itemlist ORDER BY id", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
    }

    private fun addItems(vararg names: String) = PriceListDatabase(context).writableDatabase.use { db ->
        names.forEach { db.execSQL("INSERT INTO tbl_itemlist (name, cost, sale) VALUES (?, 1, 2)", arrayOf<Any>(it)) }
    }

    private fun deleteItems() = PriceListDatabase(context).writableDatabase.use { it.execSQL("DELETE FROM tbl_itemlist") }

    /** Runs a job off the main thread and lets its main-thread steps run until it ends. */
    private fun run(job: suspend (CoroutineScope) -> Unit) {
        val running = CoroutineScope(Dispatchers.IO).launch { job(this) }
        val main = shadowOf(Looper.getMainLooper())
        val until = System.currentTimeMillis() + 20_000
        while (running.isActive && System.currentTimeMillis() < until) { main.idle(); Thread.sleep(10) }
        main.idle()
    }

    @Test
    fun onlineBackupThenDeleteThenRestoreBringsItemsBack() {
        addItems("Tea", "Soap")
        val prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        val busy: MutableState<Any?> = mutableStateOf(true)
        val last: MutableState<Any?> = mutableStateOf("Never")
        val done: MutableState<Any?> = mutableStateOf(false)
        val status: MutableState<Any?> = mutableStateOf("Backing Up...")
        val dialog: MutableState<Any?> = mutableStateOf(true)
        val progress = ArrayList<Any?>()
        var error: Any? = null
        run(DriveBackupJob(context, "g-1", { error = it }, null, { progress.add(it) },
            DriveBackupSuccess(prefs, busy, last, done, status, dialog, 0), null))
        assertEquals(null, error)
        assertNotNull(BackupStore.backup("g-1"))
        assertEquals(1f, progress.last())
        assertEquals(listOf(false, true, "Backup Complete", false), listOf(busy.value, done.value, status.value, dialog.value))
        assertTrue((last.value as String).matches(Regex("\\d\\d/\\d\\d/\\d{4} .*")))
        assertEquals(last.value, prefs.getString("last_backup", "Never"))

        deleteItems()
        assertEquals(emptyList<String>(), names())
        var restoredAt: Any? = null
        run(PriceListDownloadCoroutine("g-1", "pricelistdata.db", context, {}, {}, { restoredAt = it }, { error = it }, null))
        assertEquals(null, error)
        assertNotNull(restoredAt)
        assertEquals(listOf("Tea", "Soap"), names())
    }

    @Test
    fun onlineRestoreOfAnotherAccountFindsNoBackup() {
        addItems("Tea")
        var error: Any? = null
        run(PriceListDownloadCoroutine("nobody", "pricelistdata.db", context, {}, {}, {}, { error = it }, null))
        assertTrue(error.toString(), error.toString().contains("HTTP 404"))
        assertEquals(listOf("Tea"), names())
    }

    @Test
    fun offlineBackupFileCopiesBackInPlace() {
        addItems("Pen", "Ink")
        val backup = File(context.cacheDir, "MakePriceList--Backup--test.backup")
        context.getDatabasePath("pricelistdata.db").copyTo(backup, overwrite = true)
        deleteItems()
        val uri = picked(context, backup)
        val dbFile = context.getDatabasePath("pricelistdata.db")
        context.deleteDatabase("pricelistdata.db")
        val progress = ArrayList<Float>()
        run(BackupFileCopyStep(context, uri, dbFile,
            FileCleanupStep({ p: Float -> progress.add(p); Unit }, null, 0), null))
        assertEquals(1f, progress.last())
        assertEquals(listOf("Pen", "Ink"), names())
        assertEquals("MakePriceList--Backup--test.backup", queryDisplayName(context, uri))
    }
}
