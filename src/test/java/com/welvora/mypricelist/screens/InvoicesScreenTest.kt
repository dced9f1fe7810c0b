package com.welvora.mypricelist.screens

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.currency.PriceListDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import start.Screen

/**
 * The Invoices tab of the main screen: a new invoice with a business, a client, a tax and two lines from the
 * catalogue (a percentage and a flat discount) shows its totals, is saved, turns Paid, previews with its total and
 * exports a PDF file (PdfDocument's natives are the test's stand-in, ShadowPdfDocument).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [app.invoice.ShadowPdfDocument::class, RecordingWebView::class])
class InvoicesScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun nodes(activity: Activity) = Screen.nodes(activity.window.decorView)

    /** What [activity] shows once laid out (a lazy list's rows come after a layout, which Robolectric doesn't run by itself). */
    private fun shown(activity: Activity): List<String> {
        fun layout(v: View) {
            if (v is ViewRootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) layout(v.getChildAt(i))
        }
        layout(activity.window.decorView)
        Screen.settle(100)
        return Screen.lines(activity).map { it.trim().trim('"') }
    }

    private fun act(node: SemanticsNode) { node.config[SemanticsActions.OnClick].action!!.invoke(); Screen.settle() }

    /** The floating add button: the clickable node that shows no text. */
    private fun clickAdd(activity: Activity) {
        fun silent(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text) == null &&
            n.config.getOrNull(SemanticsProperties.ContentDescription) == null && n.children.all(::silent)
        act(nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && silent(it) })
    }

    private fun type(activity: Activity, index: Int, text: String) {
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Screen.settle()
    }

    /** Clicks [row] on [from], picks [choice] on the list screen it opens, and hands the choice back. */
    private fun pick(from: Activity, row: String, choice: String) {
        Screen.click(from, row)
        val request = shadowOf(from).nextStartedActivityForResult.intent
        val list = Screen.start<Activity>(request)
        Screen.click(list, choice)
        shadowOf(from).receiveResult(request, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        Screen.settle()
    }

    /** ADD ITEM, the catalogue item [name], then the line form: quantity, discount (flat when [flat]; 999 typed first is cut to [limit]), tax. */
    private fun addLine(editor: Activity, name: String, quantity: String, discount: String, flat: Boolean, tax: String, limit: String) {
        Screen.click(editor, "ADD ITEM")
        val request = shadowOf(editor).nextStartedActivityForResult.intent
        val items = Screen.start<Activity>(request)
        Screen.click(items, name)
        val line = Screen.next(items)!!
        type(line, 2, quantity)
        if (flat) {
            Screen.click(line, "Percentage (%)")
            shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(1)
            Screen.settle()
        }
        type(line, 3, "999")
        assertTrue(Screen.lines(line).toString(), Screen.lines(line).any { it.trim() == "[field] \"$limit\"" })
        type(line, 3, discount)
        type(line, 4, tax)
        Screen.click(line, "SAVE")
        assertTrue(Screen.lines(line).toString(), line.isFinishing)
        shadowOf(editor).receiveResult(request, Activity.RESULT_CANCELED, null)
        Screen.settle()
    }

    @Test
    fun invoiceFromTheInvoicesTab() {
        PriceListDatabase(app).writableDatabase.apply {
            execSQL("INSERT INTO tbl_businesslist (name, address) VALUES (?, ?)", arrayOf<Any>("Acme Ltd", "1 Main St"))
            execSQL("INSERT INTO tbl_clientlist (name) VALUES (?)", arrayOf<Any>("Niamh O'Connor"))
            execSQL("INSERT INTO tbl_noteslistinvoice (name, notes) VALUES (?, ?)", arrayOf<Any>("Deposit", "Don't forget the deposit"))
            execSQL("INSERT INTO tbl_taxlist (name, value) VALUES (?, ?)", arrayOf<Any>("VAT", "10"))
            for ((name, sale) in listOf("Widget" to 50.0, "Bolt" to 20.0)) execSQL(
                "INSERT INTO tbl_itemlist (name, quantity, cost, sale, sizeweight, upc, date, dateadded, dateupdated, description) " +
                    "VALUES (?, '1', 1, ?, '', '', '', 0, 0, '')", arrayOf<Any>(name, sale))
        }
        val main = Screen.start<Activity>(Intent().setComponent(ComponentName(app, "com.welvora.mypricelist.screens.MainView")))
        Screen.click(main, "Invoices")
        clickAdd(main)
        val created = shadowOf(main).nextStartedActivityForResult.intent
        val editor = Screen.start<Activity>(created)
        pick(editor, "Business", "Acme Ltd")
        pick(editor, "Client", "Niamh O'Connor")
        pick(editor, "Tax", "VAT")
        pick(editor, "Notes", "Deposit")
        // 2 x 50 less 10 % plus 5 % tax = 94.50; 3 x 20 less a flat 5 = 55.00.
        addLine(editor, "Widget", "2", "10", false, "5", "100")
        addLine(editor, "Bolt", "3", "5", true, "0", "60.00")
        val text = Screen.lines(editor).joinToString("\n")
        for (shown in listOf("Acme Ltd", "Niamh O'Connor", "VAT (10%)", "94.50", "55.00", "149.50", "14.95", "164.45")) {
            assertTrue("$shown in\n$text", shown in text)
        }
        Screen.click(editor, "SAVE")
        assertTrue(editor.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)

        // Opened again as its row in the list opens it (EditLauncher 3: id and isEdit), it turns Paid and previews
        // a number and a shipping typed but not saved; the "/" in the number still gives a PDF file. The page gets its
        // values as quoted strings, so an apostrophe stays inside them.
        val again = Screen.start<Activity>(Intent(app, AddEditInvoice::class.java).putExtra("id", created.getIntExtra("id", -1)).putExtra("isEdit", true))
        type(again, 1, "WO/2026/18")
        type(again, 3, "30")
        act(nodes(again).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch })
        assertTrue(Screen.lines(again).toString(), "Paid" in Screen.lines(again).map { it.trim().trim('"') })
        assertEquals("1", PriceListDatabase(app).readableDatabase.rawQuery("SELECT status FROM tbl_invoicelist", null).use { it.moveToFirst(); it.getString(0) })
        Screen.click(again, "PREVIEW")
        val preview = Screen.next(again)!!
        fun find(v: View): WebView? = v as? WebView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val web = find(preview.window.decorView)!!
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        val page = org.robolectric.shadow.api.Shadow.extract<RecordingWebView>(web).scripts.joinToString("\n")
        for (shown in listOf("\"Acme Ltd\"", "\"Niamh O'Connor\"", "setNotes(\"Don't forget the deposit\")", "setTax(\"VAT\",\"10\")", "Widget", "Bolt", "94.50", "55.00", "setItemsTotal(\"149.50\")", "setPaidStamp(",
                "\"WO\\/2026\\/18\"", "setShipping('30.00'")) {
            assertTrue("$shown in\n$page", shown in page)
        }
        Screen.click(preview, "PDF")
        val pdf = File(app.filesDir, "invoices/" + ShadowToast.getTextOfLatestToast().removePrefix("Saved "))
        assertTrue(pdf.path, pdf.name == "WO_2026_18.pdf" && pdf.readText().startsWith("%PDF-") && "/Count 1" in pdf.readText())
        // Share: a chooser around ACTION_SEND of the PDF through the FileProvider; Print: the page to PrintManager.
        Screen.click(preview, "Share")
        val chooser = shadowOf(preview).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("application/pdf", send.type)
        assertEquals("content://com.welvora.mypricelist.fileprovider/files/invoices/${pdf.name}", send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString())
        Screen.click(preview, "Print")  // PrintManager.print runs; Robolectric has no print service, so no job is recorded.
    }

    @Test
    fun listSearchDeleteAndNoRows() {
        PriceListDatabase(app).writableDatabase.apply {
            execSQL("INSERT INTO tbl_businesslist (name) VALUES (?)", arrayOf<Any>("Acme Ltd"))
            execSQL("INSERT INTO tbl_taxlist (name, value) VALUES (?, ?)", arrayOf<Any>("VAT", "10"))
            for ((name, status) in listOf("INV-000001" to 1, "INV-000002" to 0)) execSQL(
                "INSERT INTO tbl_invoicelist (name, date, status, dateadded, dateupdated) VALUES (?, '01/01/2026', ?, 0, 0)", arrayOf<Any>(name, status))
            execSQL("INSERT INTO tbl_itemlistinvoice (itemid, name, price, quantity, discount, discounttype, tax) VALUES (2, 'Widget', 5, 1, 0, 'percentage', 0)")
        }
        val main = Screen.start<Activity>(Intent().setComponent(ComponentName(app, "com.welvora.mypricelist.screens.MainView")))
        Screen.click(main, "Invoices")
        val listed = shown(main)
        for (text in listOf("INV-000001", "INV-000002", "Invoice Date: 01/01/2026", "Paid", "Unpaid")) assertTrue("$text in $listed", text in listed)
        type(main, 0, "000002")
        val found = shown(main)
        assertTrue(found.toString(), "INV-000002" in found && "INV-000001" !in found)

        // The row opens the invoice; a business and a tax picked, then removed with their "No X" rows.
        Screen.click(main, "INV-000002")
        val editor = Screen.start<Activity>(shadowOf(main).nextStartedActivityForResult.intent)
        pick(editor, "Business", "Acme Ltd")
        pick(editor, "Tax", "VAT")
        pick(editor, "Business", "No Business")
        pick(editor, "Tax", "No Tax")
        val text = Screen.lines(editor).joinToString("\n")
        assertTrue(text, "No Business" in text && "Acme Ltd" !in text && "VAT" !in text)

        // The line's Delete (confirmed) removes it and closes its form; the invoice's Delete removes the invoice.
        Screen.click(editor, "Widget")
        val line = Screen.start<Activity>(shadowOf(editor).nextStartedActivityForResult.intent)
        Screen.click(line, "Delete")
        Screen.click(line, "Delete")
        assertTrue(line.isFinishing)
        val db = PriceListDatabase(app).readableDatabase
        assertEquals(0, db.rawQuery("SELECT id FROM tbl_itemlistinvoice", null).use { it.count })
        Screen.click(editor, "Delete")
        Screen.click(editor, "Delete")
        assertTrue(editor.isFinishing)
        assertEquals(1, PriceListDatabase(app).readableDatabase.rawQuery("SELECT id FROM tbl_invoicelist", null).use { it.count })
    }
}

/** The web view's shadow that keeps every script the page was given, not only the last. */
@org.robolectric.annotation.Implements(WebView::class)
class RecordingWebView : org.robolectric.shadows.ShadowWebView() {
    val scripts = mutableListOf<String>()

    @org.robolectric.annotation.Implementation
    override fun evaluateJavascript(script: String, callback: android.webkit.ValueCallback<String>?) {
        scripts += script
        super.evaluateJavascript(script, callback)
    }
}
