// The XLSX export (ExcelExporter mode 0, the export screen's button): the items land in Downloads under the columns switched on;
// from the drawer's Export Data: EXCEL with columns switched off in "Filter Columns" (the preview's table follows), and PDF, whose print page is filled and EXPORT PDF saves a PDF file to Downloads.
package app.invoice

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.currency.Product
import java.io.File
import org.dhatim.fastexcel.reader.ReadableWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.currency.PriceListDatabase
import start.Screen
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowDialog

/**
 * Each test registers the Downloads provider under the media authority, so whatever the export
 * saves is found in the cache folder under its display name.
 */
@RunWith(RobolectricTestRunner::class)
class ExcelExportTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Only name, category, size and sale vary; every other value is fixed.
     */
    private fun product(name: String, cat: String, size: String, sale: String) =
        Product(1, 1, null, name, cat, "", "1", sale, size, "", "", "", "", "", null)

    /**
     * Column switches are states of Any?. null leaves a column unset.
     */
    private fun flag(on: Boolean?): MutableState<Any?> = mutableStateOf(on)

    @Test
    fun exportWritesVisibleColumnsToDownloads() {
        Robolectric.setupContentProvider(Downloads::class.java, "media")
        // Tea has an empty size, which the sheet writes as NA.
        val items: MutableState<Any?> = mutableStateOf(listOf(product("Tea", "Drinks", "", "12"), product("Soap", "Home", "100 g", "30")))
        // Category, size and sale price on; quantity, cost, description and UPC off (UPC never set).
        ExcelExporter(context, flag(true), flag(true), flag(false), flag(false), flag(true), flag(false), flag(null), items).invoke()

        val toast = ShadowToast.getTextOfLatestToast()
        assertTrue(toast, toast.startsWith("Saved to Downloads: items_export_"))
        // The toast ends with the file name, and Downloads keeps the file under that name in the
        // cache folder.
        val file = File(context.cacheDir, toast.removePrefix("Saved to Downloads: "))
        val rows = ReadableWorkbook(file).use { wb ->
            wb.firstSheet.read().map { row -> (0 until row.cellCount).map { row.getCellText(it) } }
        }
        assertEquals(
            listOf(
                listOf("Item Name", "Category", "Size/Weight", "Sale Price (₹)"),
                listOf("Tea", "Drinks", "NA", "12"),
                listOf("Soap", "Home", "100 g", "30")
            ), rows
        )
    }

    /** Tea is in the list; the main screen's drawer, Export Data, then [kind]: the preview screen it opens. */
    private fun preview(kind: String): android.app.Activity {
        // Inserts Tea with quantity 3, size 250 g and sale 12.0. The sale comes out as 12 in the
        // sheet.
        PriceListDatabase(context).writableDatabase.execSQL(
            "INSERT INTO tbl_itemlist (name, catname, quantity, cost, sale, sizeweight, upc, date, dateadded, dateupdated, description) " +
                "VALUES (?, ?, '3', 1, ?, '250 g', '', '', 0, 0, '')", arrayOf<Any>("Tea", "Drinks", 12.0))
        val main = Screen.start<android.app.Activity>(android.content.Intent().setClassName(context, "com.welvora.mypricelist.screens.MainView"))
        Screen.click(main, "Export Data")
        Screen.click(main, kind)
        return Screen.next(main)!!
    }

    @Test
    fun xlsxFromTheDrawerHasTheChosenColumns() {
        Robolectric.setupContentProvider(Downloads::class.java, "media")
        val preview = preview("EXCEL")
        Screen.click(preview, "Filter")
        // Collects every semantics node under each Compose root in the filter dialog.
        fun below(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::below)
        fun nodes(v: View): List<SemanticsNode> = (if (v is ViewRootForTest) below(v.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { nodes(g.getChildAt(it)) } } ?: emptyList())
        // Switches are taken in tree order, and the indices below rely on that order.
        val switches = nodes(ShadowDialog.getLatestDialog().window!!.decorView).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch }
        // Quantity, cost, description and UPC off.
        for (i in listOf(2, 3, 5, 6)) switches[i].config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle()
        Screen.click(preview, "APPLY")
        // Only known column titles are kept, in the order shown. The preview says Sale where the
        // sheet says Sale Price (₹).
        assertEquals("the preview shows the chosen columns", listOf("Item Name", "Category", "Size/Weight", "Sale"),
            Screen.lines(preview).map { it.trim().trim('"') }.filter { it in listOf("Item Name", "Category", "Size/Weight", "Quantity", "Cost", "Sale", "Description", "UPC") })
        Screen.click(preview, "EXPORT XLSX")
        val toast = ShadowToast.getTextOfLatestToast()
        val rows = ReadableWorkbook(File(context.cacheDir, toast.removePrefix("Saved to Downloads: "))).use { wb ->
            wb.firstSheet.read().map { row -> (0 until row.cellCount).map { row.getCellText(it) } }
        }
        assertEquals(listOf(listOf("Item Name", "Category", "Size/Weight", "Sale Price (₹)"), listOf("Tea", "Drinks", "250 g", "12")), rows)
    }

    @Test
    @Config(shadows = [ShadowPdfDocument::class])
    fun priceListPdfFromTheDrawer() {
        Robolectric.setupContentProvider(Downloads::class.java, "media")
        val preview = preview("PDF")
        // Finds the first WebView in a depth-first walk of the preview.
        fun find(v: View): WebView? = v as? WebView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val web = find(preview.window.decorView)!!
        assertEquals("file:///android_asset/html/print_pdf.html", shadowOf(web).lastLoadedUrl)
        // Robolectric's WebView loads nothing, so the page-finished callback is called by hand.
        // The screen then evaluates the script that fills the table.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        Screen.settle()
        // The evaluated script must hold a table cell for Tea.
        assertTrue(shadowOf(web).lastEvaluatedJavascript, "<td>Tea</td>" in shadowOf(web).lastEvaluatedJavascript)
        Screen.click(preview, "EXPORT PDF")
        assertEquals("Saved to Downloads: price_list.pdf", ShadowToast.getTextOfLatestToast())
        // The saved bytes must start with the PDF header.
        assertTrue(File(context.cacheDir, "price_list.pdf").readText().startsWith("%PDF-"))
    }
}
