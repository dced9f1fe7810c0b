// Backup and restore from the main screen's drawer: online to the backend stand-in (by account) and back, offline to a .backup file and back, and their refusals.
package app.invoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import app.currency.PriceListDatabase
import backend.BackendServer
import backend.BackupStore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.welvora.mypricelist.screens.MainView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import start.Screen

/** What [activity] shows once laid out: under Robolectric a screen below another gets no frame of its own. */
fun laidOut(activity: Activity): List<String> {
    // Settles pending work before and after the forced layout, so whatever the layout sets off has
    // run before the lines are read from Screen.
    Screen.settle()
    // Walks the view tree depth-first. A Compose root is measured and laid out, and if it is also
    // a ViewGroup its children are still visited.
    fun layout(v: android.view.View) {
        if (v is androidx.compose.ui.platform.ViewRootForTest) v.measureAndLayoutForTest()
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) layout(v.getChildAt(i))
    }
    layout(activity.window.decorView)
    Screen.settle()
    return Screen.lines(activity)
}

/**
 * Before each test the backend server starts and its stored backups are cleared, and after each
 * test it stops. The tests fill tbl_itemlist directly, drive the screens through Screen, then read
 * the table back to see what a restore brought.
 */
@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before fun start() { BackendServer.start(); BackupStore.clear() }
    @After fun stop() = BackendServer.stop()

    /**
     * Returns item names in id order, so a restore that keeps insertion order compares equal to
     * the list as it was added, e.g. Tea then Soap.
     */
    private fun names(): List<String> = PriceListDatabase(context).readableDatabase.use { db ->
        db.rawQuery("SELECT name FROM tbl_itemlist ORDER BY id", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
    }

    /**
     * Inserts one row per name with cost 1 and sale 2, binding the name as a parameter. The
     * connection closes after the last insert.
     */
    private fun addItems(vararg names: String) = PriceListDatabase(context).writableDatabase.use { db ->
        names.forEach { db.execSQL("INSERT INTO tbl_itemlist (name, cost, sale) VALUES (?, 1, 2)", arrayOf<Any>(it)) }
    }

    /**
     * Empties the item table while the database file stays in place.
     */
    private fun deleteItems() = PriceListDatabase(context).writableDatabase.use { it.execSQL("DELETE FROM tbl_itemlist") }

    /** Runs a job off the main thread and lets its main-thread steps run until it ends. */
    private fun run(job: suspend (CoroutineScope) -> Unit) {
        // The job gets the launched coroutine's own scope. It runs on an IO thread while this
        // thread keeps the main looper moving.
        val running = CoroutineScope(Dispatchers.IO).launch { job(this) }
        val main = shadowOf(Looper.getMainLooper())
        // A 20-second deadline bounds the loop. Past it the method returns without failing, and
        // the caller's assertions report what is missing.
        val until = System.currentTimeMillis() + 20_000
        while (running.isActive && System.currentTimeMillis() < until) { main.idle(); Thread.sleep(10) }
        // One more idle runs main-thread work the job posted just before it ended.
        main.idle()
    }

    private fun mainScreen(): Activity = Screen.start(Intent().setClassName(context, "com.welvora.mypricelist.screens.MainView"))

    /** Opens the drawer entry's screen from the main screen, then picks the option card. */
    private fun open(main: Activity, entry: String, option: String): Activity {
        // Screen.next must return the screen the entry opened. If none opened, the !! throws and
        // the test fails here.
        Screen.click(main, entry)
        return Screen.next(main)!!.also { Screen.click(it, option) }
    }

    /** Lets the job's worker run until the screen shows [text]. */
    private fun waitFor(activity: Activity, text: String) {
        // Up to 300 rounds, each settling with 100 and sleeping 20 ms, about 6 s of sleep in all.
        // The first line containing the text ends the wait; otherwise the error lists what the
        // screen shows.
        repeat(300) { if (Screen.lines(activity).any { text in it }) return; Screen.settle(100); Thread.sleep(20) }
        throw AssertionError("no \"$text\" on ${Screen.lines(activity)}")
    }

    /**
     * commit writes synchronously, so the next screen started reads this user. Its googleid g-1 is
     * the account the online backup is stored under, as BackupStore.backup checks below.
     */
    private fun signIn() = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
        .putString("user_info", """{"user":{"googleid":"g-1","email":"ann@example.com"}}""").commit()

    @Test
    fun onlineBackupThenDeleteThenRestoreFromTheDrawer() {
        addItems("Tea", "Soap")
        signIn()
        val main = mainScreen()
        val backup = open(main, "Backup Data", "Online Backup")
        // The signed-in account is shown on the backup screen before anything runs.
        assertTrue(Screen.lines(backup).any { "ann@example.com" in it })
        // The two clicks differ in case: first the screen's BACKUP NOW, then the "Backup now"
        // control that it brings up.
        Screen.click(backup, "BACKUP NOW")
        Screen.click(backup, "Backup now")
        waitFor(backup, "BACKUP COMPLETE")
        assertNotNull(BackupStore.backup("g-1"))

        deleteItems()
        // Restore is opened from the same main screen after the table was emptied, so any names
        // read afterwards came from the backup.
        val restore = open(main, "Restore Data", "Online Restore")
        Screen.click(restore, "RESTORE NOW")
        Screen.click(restore, "Restore now")
        waitFor(restore, "RESTORE COMPLETE")
        assertEquals(listOf("Tea", "Soap"), names())
        // the drawer shows both times
        val prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        // A fresh main screen reads both stamps. Had either preference been missing, the expected
        // text would become "Last Backup: null", and the check would look for that.
        val drawer = Screen.lines(mainScreen())
        assertTrue(drawer.toString(), drawer.any { "Last Backup: " + prefs.getString("last_backup", null) in it })
        assertTrue(drawer.toString(), drawer.any { "Last Restore: " + prefs.getString("last_restore", null) in it })
    }

    @Test
    fun onlineBackupWhileSignedOutAsksToSignIn() {
        // There is no signIn here, so the online option shows the sign-in notice instead of an
        // account.
        val backup = open(mainScreen(), "Backup Data", "Online Backup")
        assertTrue(Screen.lines(backup).any { "You must sign in to use this feature." in it })
    }

    /** The offline restore's picker answers with [file] (a document of that name). */
    private fun pick(restore: Activity, file: File) {
        Screen.click(restore, "RESTORE NOW")
        Screen.click(restore, "Restore now")
        // The confirmation starts the document picker for a result. The test takes that request
        // and answers it with RESULT_OK and a uri that PickedFiles serves for the file.
        val sent = shadowOf(restore).nextStartedActivityForResult
        shadowOf(restore).receiveResult(sent.intent, Activity.RESULT_OK, Intent().setData(picked(context, file)))
    }

    @Test
    fun offlineBackupThenDeleteThenRestoreFromTheDrawer() {
        // As on a device, Downloads lies in the external storage (the share's FileProvider root).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        addItems("Pen", "Ink")
        val main = mainScreen()
        val backup = open(main, "Backup Data", "Offline Backup")
        Screen.click(backup, "BACKUP NOW")
        waitFor(backup, "Backup Created")
        // single() also asserts that the backup wrote exactly one file to Downloads.
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles()!!.single()
        assertTrue(Screen.lines(backup).any { saved.name in it })
        // Share starts a chooser whose wrapped intent, found in EXTRA_INTENT, carries the file's
        // uri in EXTRA_STREAM. Reading that uri must give as many bytes as the saved file holds.
        Screen.click(backup, "Share")
        val share = shadowOf(backup).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(saved.readBytes().size, context.contentResolver.openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.use { it.readBytes().size })

        deleteItems()
        // A main screen opened now lists no item; back on it after the restore (it resumes), it lists both again.
        val emptied = Robolectric.buildActivity(MainView::class.java, Intent(context, MainView::class.java)).setup()
        assertFalse(laidOut(emptied.get()).toString(), laidOut(emptied.get()).any { "Pen" in it })
        val restore = open(emptied.get(), "Restore Data", "Offline Restore")
        // Pausing here makes the resume below run the screen's resume path, which relists the
        // items.
        emptied.pause()
        // The copy goes into the cache folder because picked() and PickedFiles serve files from
        // there by name.
        pick(restore, saved.copyTo(File(context.cacheDir, saved.name)))
        waitFor(restore, "RESTORE COMPLETE")
        assertEquals(listOf("Pen", "Ink"), names())
        emptied.resume()
        val relisted = laidOut(emptied.get())
        assertTrue(relisted.toString(), relisted.any { "Pen" in it } && relisted.any { "Ink" in it })
    }

    @Test
    fun aFileNotNamedBackupIsRefused() {
        addItems("Pen")
        // prices.db is a copy of the real database holding Pen, so only its name, not its content,
        // makes it invalid.
        val other = File(context.cacheDir, "prices.db")
        context.getDatabasePath("pricelistdata.db").copyTo(other)
        deleteItems()
        val restore = open(mainScreen(), "Restore Data", "Offline Restore")
        pick(restore, other)
        waitFor(restore, "Invalid backup file. Please import a valid .backup file.")
        // The table is still empty: the refused file was never copied over the database.
        assertEquals(emptyList<String>(), names())
    }

    /** A failed backup hands its error to ResultCallbacks 4 as the text it shows (it was the exception, which the cast refused). */
    @Test
    fun aFailedBackupSaysWhyAndCanRunAgain() {
        val main = mainScreen()
        val backup = open(main, "Backup Data", "Offline Backup")
        // Deleting the database after the screen is open makes the backup's read of the file fail.
        context.deleteDatabase("pricelistdata.db")
        Screen.click(backup, "BACKUP NOW")
        // Polls until any toast appears. Once one has, the remaining rounds do nothing.
        repeat(300) { if (ShadowToast.getTextOfLatestToast() == null) { Screen.settle(100); Thread.sleep(20) } }
        // BACKUP NOW is back on the screen, so the backup can be started again.
        assertTrue(Screen.lines(backup).any { "BACKUP NOW" in it })
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("Backup failed: java.io.FileNotFoundException"))
    }

    @Test
    fun onlineRestoreOfAnotherAccountFindsNoBackup() {
        addItems("Tea")
        var error: Any? = null
        // The coroutine runs directly with account nobody, which has no backup on the server. Only
        // the fourth callback is recorded; the others do nothing.
        run(PriceListDownloadCoroutine("nobody", "pricelistdata.db", context, {}, {}, {}, { error = it }, null))
        assertTrue(error.toString(), error.toString().contains("HTTP 404"))
        // The failed download leaves the existing item in place.
        assertEquals(listOf("Tea"), names())
    }

    @Test
    fun offlineBackupFileCopiesBackInPlace() {
        addItems("Pen", "Ink")
        // The file name ends in .backup, the extension the offline restore accepts.
        val backup = File(context.cacheDir, "MakePriceList--Backup--test.backup")
        context.getDatabasePath("pricelistdata.db").copyTo(backup, overwrite = true)
        deleteItems()
        val uri = picked(context, backup)
        val dbFile = context.getDatabasePath("pricelistdata.db")
        // The database file itself is removed, so the copy step has to recreate it from the picked
        // backup.
        context.deleteDatabase("pricelistdata.db")
        val progress = ArrayList<Float>()
        // The copy step hands over to FileCleanupStep, whose progress callback records each value.
        // The last recorded value must be 1f.
        run(BackupFileCopyStep(context, uri, dbFile,
            FileCleanupStep({ p: Float -> progress.add(p); Unit }, null, 0), null))
        assertEquals(1f, progress.last())
        assertEquals(listOf("Pen", "Ink"), names())
        // The display name comes from PickedFiles' answer to the query for this uri.
        assertEquals("MakePriceList--Backup--test.backup", queryDisplayName(context, uri))
    }
}
