// Import of items from .xlsx and .csv (FileImportCoroutine): the list is replaced; other files are refused.
package app.invoice

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.provider.OpenableColumns
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowDialog
import start.Screen
import android.os.Looper
import android.net.Uri
import org.robolectric.Robolectric
import app.currency.PriceListDatabase
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.runBlocking
import org.dhatim.fastexcel.Workbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Each test seeds one item, Old, imports a file, and then checks whether the list was replaced or
 * left as it was.
 */
@RunWith(RobolectricTestRunner::class)
class FileImportTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Robolectric's log output goes to standard output, so log lines appear in the test run.
     */
    init { org.robolectric.shadows.ShadowLog.stream = System.out }
    /**
     * The eight titles, in the order the import files are written with.
     */
    private val header = listOf("Item Name", "Category", "Size/Weight", "Quantity", "Cost Price", "Sale Price", "Description", "UPC Code")

    /**
     * Each row joins its columns with |, a null reading as empty. For example, Soap with no
     * description and no UPC ends in two bars.
     */
    private fun rows(table: String, cols: String): List<String> =
        PriceListDatabase(context).readableDatabase.rawQuery("SELECT $cols FROM $table ORDER BY id", null).use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString("|") { c.getString(it) ?: "" } else null }.toList()
        }

    /**
     * Inserts one row, Old, which a successful import must remove.
     */
    private fun oldList() = PriceListDatabase(context).writableDatabase.execSQL(
        "INSERT INTO tbl_itemlist (name, cost, sale) VALUES (?, ?, ?)", arrayOf<Any>("Old", 1.0, 2.0))

    private fun uriOf(file: File): Uri {
        return picked(context, file)
    }

    /**
     * Blocks until the import ends and returns its result, which the tests compare with true or
     * false.
     */
    private fun import(file: File) = runBlocking { FileImportCoroutine(2, context, uriOf(file)).run() }

    @Test
    fun xlsxReplacesItemsAndCategories() {
        oldList()
        val file = File(context.cacheDir, "list.xlsx")
        FileOutputStream(file).use { out ->
            val wb = Workbook(out, "test", "1.0")
            val ws = wb.newWorksheet("Items")
            header.forEachIndexed { i, h -> ws.value(0, i, h) }
            listOf("Tea", "Drinks", "250 g", "3", "2.5", "4", "Green", "8901").forEachIndexed { i, v -> ws.value(1, i, v) }
            // Soap's category is left empty, which the import stores as Uncategorized.
            listOf("Soap", "", "1 pc", "5", "1", "1.5", "", "").forEachIndexed { i, v -> ws.value(2, i, v) }
            wb.finish()
        }
        assertEquals(true, import(file))
        // Numbers are compared as stored text: "2.5" stays 2.5 and "1" stays 1.
        assertEquals(listOf("Tea|Drinks|250 g|3|2.5|4|Green|8901", "Soap|Uncategorized|1 pc|5|1|1.5||"),
            rows("tbl_itemlist", "name, catname, sizeweight, quantity, cost, sale, description, upc"))
        // The category table is rebuilt from the file: Uncategorized, then Drinks.
        assertEquals(listOf("Uncategorized", "Drinks"), rows("tbl_categorylist", "name"))
    }

    @Test
    fun csvImports() {
        oldList()
        val file = File(context.cacheDir, "list.csv")
        // Two rows. The second has a quoted name and a quoted description, each with a comma
        // inside.
        file.writeText(header.joinToString(",") + "\nPen,Office,,10,0.5,1,Blue,\n\"Ink, blue\",Office,,4,2,3,\"Refill, 5 ml\",\n")
        assertEquals(true, import(file))
        // A quoted field keeps its comma.
        assertEquals(listOf("Pen|Office|10|Blue", "Ink, blue|Office|4|Refill, 5 ml"),
            rows("tbl_itemlist", "name, catname, quantity, description"))
    }

    @Test
    fun txtIsRefusedAndTheListStays() {
        oldList()
        val file = File(context.cacheDir, "list.txt")
        // The content is valid CSV, but the .txt name alone gets the file refused.
        file.writeText(header.joinToString(",") + "\nPen,Office,,10,0.5,1,Blue,\n")
        assertEquals(false, import(file))
        // Running the main looper lets the toast the import posted appear.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Import failed: Unsupported file type", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Old"), rows("tbl_itemlist", "name"))
    }

    @Test
    fun wrongHeaderIsRefused() {
        oldList()
        val file = File(context.cacheDir, "bad.csv")
        // Two columns in place of the eight expected.
        file.writeText("Name,Price\nPen,1\n")
        assertEquals(false, import(file))
        assertTrue(rows("tbl_itemlist", "name") == listOf("Old"))
    }
}

/** A picked document: its display name and size from PickedFiles, its content from the file. */
fun picked(context: Context, file: File): Uri {
    // Registering again on each call keeps the provider in place, whichever test calls first.
    Robolectric.setupContentProvider(PickedFiles::class.java, "test.picked")
    // The path's last segment is the file name, which PickedFiles uses to find the file.
    val uri = Uri.parse("content://test.picked/" + file.name)
    // The content comes from the file through this supplier. The provider answers only the query
    // for name and size.
    shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { java.io.FileInputStream(file) }
    return uri
}

/** A document provider for the tests: serves the files of the cache folder with their display names, as a picker would. */
class PickedFiles : ContentProvider() {
    /**
     * Resolves a uri to the file of the same name in the cache folder.
     */
    private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!)
    override fun onCreate() = true
    /**
     * Returns one row with the file's name and length, whatever columns or selection were asked
     * for.
     */
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(file(uri).name, file(uri).length())) }
    /**
     * The remaining operations do nothing.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
}

/** The sample import files (ComposeScreensKt.generateSampleFile, NavAction 8/9) import back. */
@RunWith(RobolectricTestRunner::class)
class SampleFileTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun sample(type: String): File {
        val out = File(context.cacheDir, "sample_import.$type")
        // The old file is removed first, so a non-zero length proves that this call wrote it.
        out.delete()
        // Saved files land in the cache folder through Downloads.
        Robolectric.setupContentProvider(Downloads::class.java, "media")
        generateSampleFile(context, type)
        assertTrue("sample written", out.length() > 0)
        assertEquals("Sample file saved to Downloads: sample_import.$type", ShadowToast.getTextOfLatestToast())
        return out
    }

    private fun itemNames() = PriceListDatabase(context).readableDatabase.rawQuery("SELECT name FROM tbl_itemlist ORDER BY id", null).use { c ->
        generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
    }

    @Test
    fun sampleXlsxAndCsvImportBack() {
        for (type in listOf("xlsx", "csv")) {
            val file = sample(type)
            // Each import replaces the list, so it still holds two names after both types. An
            // appending import would leave four names after the CSV.
            assertEquals(true, runBlocking { FileImportCoroutine(2, context, picked(context, file)).run() })
            assertEquals(listOf("Sample Item 1", "Sample Item 2"), itemNames())
        }
    }
}

/** MediaStore's Downloads for the tests: an inserted file is kept in the cache folder under its display name. */
class Downloads : ContentProvider() {
    /**
     * Holds the display name of the latest insert. openFile opens that name whatever uri it is
     * given.
     */
    private var name = ""
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        name = values!!.getAsString(OpenableColumns.DISPLAY_NAME)
        // The returned uri is the insert uri with 1 appended.
        return Uri.withAppendedPath(uri, "1")
    }
    /**
     * Opened write-only, created if missing and truncated, so saving under a name used before
     * replaces its content.
     */
    override fun openFile(uri: Uri, mode: String): android.os.ParcelFileDescriptor = android.os.ParcelFileDescriptor.open(
        File(context!!.cacheDir, name),
        android.os.ParcelFileDescriptor.MODE_WRITE_ONLY or android.os.ParcelFileDescriptor.MODE_CREATE or android.os.ParcelFileDescriptor.MODE_TRUNCATE)
    /**
     * Queries return no cursor.
     */
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
}

/** Import Data from the main screen's drawer: after the warning, the picked file replaces the list (.xlsx, the sample file) or is refused (.txt). */
@RunWith(RobolectricTestRunner::class)
class ImportFromDrawerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun names() = PriceListDatabase(context).readableDatabase.rawQuery("SELECT name FROM tbl_itemlist ORDER BY id", null).use { c ->
        generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    /**
     * Kept as a controller so a test can pause and resume the main screen after the import.
     */
    private lateinit var main: org.robolectric.android.controller.ActivityController<com.welvora.mypricelist.screens.MainView>

    @Before
    fun forgetTheLastCasesFrame() = Screen.forgetLastCasesFrame()

    /** The import screen opened from the drawer of [main]. */
    private fun importScreen(): android.app.Activity {
        // Each call builds a new main screen and stores its controller in main.
        main = Robolectric.buildActivity(com.welvora.mypricelist.screens.MainView::class.java,
            android.content.Intent().setClassName(context, "com.welvora.mypricelist.screens.MainView")).setup()
        Screen.settle()
        Screen.click(main.get(), "Import Data")
        return Screen.next(main.get())!!
    }

    /** SELECT FILE, Continue on the warning, then [file] handed back by the picker; the line the screen ends on. */
    private fun pick(import: android.app.Activity, file: File): String {
        Screen.click(import, "SELECT FILE")
        // The warning is a dialog window of its own: Continue there opens the document picker.
        fun below(n: SemanticsNode) = generateSequence(listOf(n)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
        fun nodes(v: android.view.View): List<SemanticsNode> = when (v) {
            is ViewRootForTest -> below(v.semanticsOwner.unmergedRootSemanticsNode).toList()
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Picks the last clickable node with Continue below it. Breadth-first order lists deeper
        // nodes later, so a nested button comes after any clickable node that encloses it.
        nodes(ShadowDialog.getLatestDialog().window!!.decorView).last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            below(n).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Continue" } == true } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Settling lets the click start the picker before its request is read.
        Screen.settle()
        val request = shadowOf(import).nextStartedActivityForResult.intent
        // The picker's answer is a uri from picked() for the file.
        shadowOf(import).receiveResult(request, android.app.Activity.RESULT_OK, android.content.Intent().setData(picked(context, file)))
        // Waits up to 50 rounds of 100 ms for either end line.
        repeat(50) { if (Screen.lines(import).none { it.contains("Import Complete") || it.contains("Import Failed") }) { Thread.sleep(100); Screen.settle(100) } }
        // first() throws if neither line appeared.
        return Screen.lines(import).first { it.contains("Import Complete") || it.contains("Import Failed") }
    }

    @Test
    fun drawerImportReplacesTheList() {
        val file = File(context.cacheDir, "drawer.xlsx")
        FileOutputStream(file).use { out ->
            val wb = Workbook(out, "test", "1.0")
            val ws = wb.newWorksheet("Items")
            listOf("Item Name", "Category", "Size/Weight", "Quantity", "Cost Price", "Sale Price", "Description", "UPC Code")
                .forEachIndexed { i, h -> ws.value(0, i, h) }
            listOf("Tea", "Drinks", "250 g", "3", "2.5", "4", "Green", "8901").forEachIndexed { i, v -> ws.value(1, i, v) }
            wb.finish()
        }
        // Old must be gone after the import.
        PriceListDatabase(context).writableDatabase.execSQL("INSERT INTO tbl_itemlist (name, cost, sale) VALUES (?, ?, ?)", arrayOf<Any>("Old", 1.0, 2.0))
        val line = pick(importScreen(), file)
        assertTrue(line, "Import Complete" in line)
        assertEquals(listOf("Tea"), names())
        // Back on the main screen (it resumes), the list is read again.
        main.pause().resume()
        val relisted = laidOut(main.get())
        assertTrue(relisted.toString(), relisted.any { "Tea" in it } && relisted.none { "Old" in it })
    }

    @Test
    fun theSampleFileImportsBack() {
        // The provider is registered first, so the sample the screen writes lands in the cache
        // folder.
        Robolectric.setupContentProvider(Downloads::class.java, "media")
        val import = importScreen()
        Screen.click(import, "Download sample XLSX")
        assertEquals("Sample file saved to Downloads: sample_import.xlsx", ShadowToast.getTextOfLatestToast())
        // The file just written is then picked, so the sample goes through the same import as any
        // other file.
        assertTrue(pick(import, File(context.cacheDir, "sample_import.xlsx")).contains("Import Complete"))
        assertEquals(listOf("Sample Item 1", "Sample Item 2"), names())
    }

    @Test
    fun aTxtFileIsRefused() {
        PriceListDatabase(context).writableDatabase.execSQL("INSERT INTO tbl_itemlist (name, cost, sale) VALUES (?, ?, ?)", arrayOf<Any>("Old", 1.0, 2.0))
        val file = File(context.cacheDir, "list.txt")
        file.writeText("Item Name,Category,Size/Weight,Quantity,Cost Price,Sale Price,Description,UPC Code\nPen,Office,,10,0.5,1,Blue,\n")
        // The screen ends on Import Failed, the toast gives the reason, and the list keeps Old.
        assertTrue(pick(importScreen(), file).contains("Import Failed"))
        assertEquals("Import failed: Unsupported file type", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Old"), names())
    }
}
