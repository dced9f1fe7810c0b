/*
 * Robolectric tests that drive the record list screens and the profile form the way a person
 * would. Each flow opens a list, starts its add or edit screen, types into fields and clicks
 * Compose semantics nodes, then hands the finished screen's result back to the list by hand. The
 * map `tag` links each started child screen to its parent and the intent that started it, so
 * `child` must run before `back` for that screen. A few tests then check the stored rows in
 * `PriceListDatabase` or the backend's copy of the data.
 */
package com.welvora.mypricelist.screens

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.currency.Client
import app.currency.PriceListDatabase
import app.invoice.postJson
import backend.BackendServer
import com.welvora.mypricelist.R
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import start.Screen

/** The record lists as a person uses them: add a record from the list, find it, edit it, delete it, pick it for an invoice (clients, businesses, notes, taxes, signatures); the profile form. */
@RunWith(RobolectricTestRunner::class)
class RecordsScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Starts a screen by its simple class name in this package, so "ClientsView" becomes
     * `com.welvora.mypricelist.screens.ClientsView`.
     */
    private fun open(screen: String): Activity =
        Screen.start(Intent().setComponent(ComponentName(app, "com.welvora.mypricelist.screens.$screen")))

    private fun nodes(root: View) = Screen.nodes(root)

    /**
     * True when this node or any node below it has a text entry equal to the whole of `text`, so a
     * row matches through its children.
     */
    private fun shows(n: SemanticsNode, text: String): Boolean =
        n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.children.any { shows(it, text) }

    /** Types [text] into the [index]-th text field of the screen. */
    private fun type(activity: Activity, index: Int, text: String) {
        // `index` counts only nodes that accept SetText, in the order `Screen.nodes` returns them,
        // so 0 is the first such field in that list.
        nodes(activity.window.decorView).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Screen.settle()
    }

    /** Clicks the edit icon in the row that shows [text]. */
    private fun edit(activity: Activity, text: String) {
        // Lays the list out first: after a child screen returns, the list may not have been laid
        // out, and its rows would be missing from the semantics tree.
        text(activity)
        // `shows` also looks at descendants, so more than one clickable can match the text; the
        // last match is taken as the row.
        val row = nodes(activity.window.decorView).last { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it, text) }
        // Taken to be the edit icon: the row's last clickable child.
        row.children.last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle()
    }

    /** Clicks [text] in the dialog on top. */
    private fun dialogClick(text: String) {
        // Targets the most recent dialog, such as the delete confirmation, and not the activity
        // window.
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it, text) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle()
    }

    /** The screen [parent] started for a result, started in turn. */
    private fun child(parent: Activity): Activity {
        // Peek leaves the intent queued for `Screen.next`; the intent is kept so `back` can
        // deliver the result against it.
        val started = shadowOf(parent).peekNextStartedActivityForResult()
        return Screen.next(parent)!!.also { tag[it] = parent to started.intent }
    }
    /**
     * Filled by `child` and read by `back`; `getValue` throws if a screen was never registered
     * through `child`.
     */
    private val tag = HashMap<Activity, Pair<Activity, Intent>>()

    /** [child] has finished: its result goes back to the screen that started it. */
    private fun back(child: Activity) {
        assertTrue(child.isFinishing)
        val (parent, intent) = tag.getValue(child)
        // Delivers the child's result code and intent to the parent as if the system returned
        // them.
        shadowOf(parent).receiveResult(intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        Screen.settle()
    }

    /** What [activity] shows; under Robolectric a screen below another gets no frame of its own, so it is laid out first. */
    private fun text(activity: Activity): String {
        // Collects every Compose root under the decor view, walking depth-first.
        fun roots(v: View): List<ViewRootForTest> =
            (if (v is ViewRootForTest) listOf(v) else emptyList()) + (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
        Screen.settle()
        return Screen.lines(activity).joinToString("\n")
    }

    /** A new invoice from the main screen's Invoices tab (its floating add button, the clickable that shows no text). */
    private fun newInvoice(): Activity {
        // Each call opens a new MainView; the invoice editor comes from the intent it starts for a
        // result.
        val main = open("MainView")
        Screen.click(main, "Invoices")
        // A node is silent when neither it nor any descendant carries text or a content
        // description.
        fun silent(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text) == null &&
            n.config.getOrNull(SemanticsProperties.ContentDescription) == null && n.children.all(::silent)
        // The last clickable silent node is taken as the floating add button.
        nodes(main.window.decorView).last { it.config.getOrNull(SemanticsActions.OnClick) != null && silent(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle()
        return Screen.start(shadowOf(main).nextStartedActivityForResult.intent)
    }

    /** Clicks [row] on the invoice [editor], picks [choice] on the list it opens, and hands the choice back. */
    private fun pick(editor: Activity, row: String, choice: String) {
        Screen.click(editor, row)
        // Unlike `peek`, this takes the intent off the queue, so the same request is used both to
        // start the list and to return its result.
        val request = shadowOf(editor).nextStartedActivityForResult.intent
        val list = Screen.start<Activity>(request)
        Screen.click(list, choice)
        // The editor gets whatever the list set when the choice was clicked.
        shadowOf(editor).receiveResult(request, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        Screen.settle()
    }

    /**
     * Covers the required name, the search filter, editing, picking a client as a result and
     * deleting through a confirmation dialog.
     */
    @Test
    fun clientsAreAddedFoundEditedDeletedAndPicked() {
        val list = open("ClientsView")
        Screen.click(list, "+ Add Client")
        val add = child(list)
        Screen.click(add, "SAVE")
        // With the name empty, SAVE leaves the add screen open.
        assertFalse("the name is required", add.isFinishing)
        type(add, 0, "Ada Lovelace")
        Screen.click(add, "SAVE")
        back(add)
        assertTrue(text(list), "Ada Lovelace" in text(list))

        // A filter that matches nothing hides the row.
        type(list, 0, "zz")
        assertFalse(text(list), "Ada Lovelace" in text(list))
        // The row must be shown under the lower-case "ada" filter for `edit` to find it, so the
        // search is expected to ignore case.
        type(list, 0, "ada")
        edit(list, "Ada Lovelace")
        val editor = child(list)
        type(editor, 0, "Ada King")
        Screen.click(editor, "SAVE")
        back(editor)
        // Clears the filter so the renamed row can show.
        type(list, 0, "")
        assertTrue(text(list), "Ada King" in text(list))

        Screen.click(list, "Ada King")
        // The untyped `getParcelableExtra` is deprecated; the client comes back under the
        // "selectedClient" key.
        @Suppress("DEPRECATION")
        assertEquals("Ada King", shadowOf(list).resultIntent.getParcelableExtra<Client>("selectedClient")!!.name)

        // A new list is opened because clicking a row sets the first list's result; the later
        // tests show that a pick finishes the list.
        val again = open("ClientsView")
        edit(again, "Ada King")
        val doomed = child(again)
        Screen.click(doomed, "Delete")
        dialogClick("Delete")
        back(doomed)
        assertFalse(text(again), "Ada King" in text(again))
    }

    @Test
    fun businessesAreAddedEditedAndDeleted() {
        val list = open("BusinessesView")
        Screen.click(list, "+ Add Business")
        val add = child(list)
        type(add, 0, "Acme")
        Screen.click(add, "SAVE")
        // A name alone is refused; the second and third fields must also be filled.
        assertFalse("address and phone are required", add.isFinishing)
        type(add, 1, "1 Main St")
        type(add, 2, "555")
        Screen.click(add, "SAVE")
        back(add)
        assertTrue(text(list), "Acme" in text(list))
        edit(list, "Acme")
        val editor = child(list)
        type(editor, 0, "Acme Ltd")
        Screen.click(editor, "SAVE")
        back(editor)
        assertTrue(text(list), "Acme Ltd" in text(list))
        edit(list, "Acme Ltd")
        val doomed = child(list)
        Screen.click(doomed, "Delete")
        dialogClick("Delete")
        back(doomed)
        assertFalse(text(list), "Acme" in text(list))
    }

    @Test
    fun notesAreAddedEditedDeletedAndPicked() {
        val list = open("NotesView")
        Screen.click(list, "+ Add Note")
        val add = child(list)
        type(add, 0, "Terms")
        Screen.click(add, "SAVE")
        // Field 0 is the title and field 1 the description; SAVE refuses an empty description.
        assertFalse("the description is required", add.isFinishing)
        type(add, 1, "Pay in 30 days")
        Screen.click(add, "SAVE")
        back(add)
        assertTrue(text(list), "Pay in 30 days" in text(list))
        edit(list, "Terms")
        val editor = child(list)
        type(editor, 1, "Pay in 15 days")
        Screen.click(editor, "SAVE")
        back(editor)
        assertTrue(text(list), "Pay in 15 days" in text(list))
        // The notes list stays open behind the new invoice, so it can be used again afterwards.
        val invoice = newInvoice()
        pick(invoice, "Notes", "Terms")
        // The invoice shows the edited description, not the title picked.
        assertTrue(text(invoice), "Pay in 15 days" in text(invoice))
        edit(list, "Terms")
        val doomed = child(list)
        Screen.click(doomed, "Delete")
        dialogClick("Delete")
        back(doomed)
        assertFalse(text(list), "Terms" in text(list))
        // "No Notes" ends the list with no note picked.
        Screen.click(list, "No Notes")
        assertTrue(list.isFinishing)
    }

    @Test
    fun taxesAreAddedEditedDeletedAndPicked() {
        val list = open("TaxesView")
        Screen.click(list, "+ Add Tax")
        val add = child(list)
        type(add, 0, "VAT")
        // The rate field is emptied first; per the assertion message it starts at 0, and an empty
        // rate is refused.
        type(add, 1, "")
        Screen.click(add, "SAVE")
        assertFalse("the rate (0 at first) is required", add.isFinishing)
        type(add, 1, "20")
        Screen.click(add, "SAVE")
        back(add)
        assertTrue(text(list), "Tax Rate: 20" in text(list))
        edit(list, "VAT")
        val editor = child(list)
        type(editor, 1, "21")
        Screen.click(editor, "SAVE")
        back(editor)
        assertTrue(text(list), "Tax Rate: 21" in text(list))
        // Picking a tax finishes the list, so deleting needs a new one.
        Screen.click(list, "VAT")
        assertTrue(list.isFinishing)
        val again = open("TaxesView")
        edit(again, "VAT")
        val doomed = child(again)
        Screen.click(doomed, "Delete")
        dialogClick("Delete")
        back(doomed)
        assertFalse(text(again), "VAT" in text(again))
    }

    /** Draws one stroke with a finger across the middle of [activity]'s Compose view. */
    private fun draw(activity: Activity) {
        // Depth-first search for the first Compose root view.
        fun find(v: View): View? =
            if (v is ViewRootForTest) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val view = find(activity.window.decorView)!!
        val t = SystemClock.uptimeMillis()
        // The stroke starts a quarter of the way across and halfway down.
        val (x, y) = view.width / 4f to view.height / 2f
        // Six events go in: DOWN at (x, y), four MOVEs, then UP at (x+150, y+50), stamped 0 to 100
        // ms after `t` in 20 ms steps.
        for (i in 0..5) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 5 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x + i * 30f, y + i * 10f, 0))
            Screen.settle(20)
        }
    }

    /**
     * Under Robolectric's legacy graphics Compose's ImageBitmap (Bitmap.createBitmap with DisplayMetrics and a
     * ColorSpace, which the legacy Bitmap shadow leaves to a native call) is null: the pad and the picked image
     * run under the native graphics.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun signatureIsDrawnSavedEditedPickedAndDeleted() {
        val list = open("SignaturesView")
        Screen.click(list, "+ Add Signature")
        val add = child(list)
        type(add, 0, "Me")
        Screen.click(add, "SAVE")
        assertFalse("the signature image is required", add.isFinishing)
        Screen.click(add, "+ ADD SIGNATURE")
        // Dialog item 0 opens the drawing pad as a child screen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val pad = child(add)
        draw(pad)
        Screen.click(pad, "Save")
        back(pad)
        // After the pad returns, the form shows "(Signature)" in place of the image.
        assertTrue(text(add), "(Signature)" in text(add))
        Screen.click(add, "SAVE")
        back(add)
        assertTrue(text(list), "Me" in text(list))
        // Requires a date of two digits, two digits and four digits, then hh:mm and AM or PM.
        assertTrue(text(list), Regex("Date Added: \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d [AP]M").containsMatchIn(text(list)))
        edit(list, "Me")
        val editor = child(list)
        type(editor, 0, "My sign")
        Screen.click(editor, "SAVE")
        back(editor)
        assertTrue(text(list), "My sign" in text(list))

        val invoice = newInvoice()
        pick(invoice, "Signature", "My sign")
        assertTrue(text(invoice), "My sign" in text(invoice))
        // The newest invoice row (highest id) is the one just created.
        val stored = PriceListDatabase(app).readableDatabase.rawQuery("SELECT signature FROM tbl_invoicelist ORDER BY id DESC", null)
            .use { it.moveToFirst(); it.getString(0) }
        // The stored signature text contains the name in double quotes.
        assertTrue(stored, "\"My sign\"" in stored)

        edit(list, "My sign")
        val doomed = child(list)
        Screen.click(doomed, "Delete")
        dialogClick("Delete")
        back(doomed)
        assertFalse(text(list), "My sign" in text(list))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun signatureIsAPickedImage() {
        // A blank 40×20 PNG serves as the picked photo.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val photo = Uri.parse("content://media/picker/0/1")
        // The resolver serves these bytes for the photo Uri; the stream can be read through only
        // once.
        shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(png.toByteArray()))
        val list = open("SignaturesView")
        Screen.click(list, "+ Add Signature")
        val add = child(list)
        type(add, 0, "Stamp")
        Screen.click(add, "+ ADD SIGNATURE")
        // Dialog item 1 starts an activity for a result; the test answers it with the photo Uri.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val picker = shadowOf(add).nextStartedActivityForResult
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        Screen.settle()
        assertTrue(text(add), "(Signature)" in text(add))
        Screen.click(add, "SAVE")
        // No child is registered here, so the test checks that the add screen finished and then
        // reads the table directly.
        assertTrue(add.isFinishing)
        assertTrue(PriceListDatabase(app).readableDatabase.rawQuery("SELECT image FROM tbl_signaturelist WHERE name = 'Stamp'", null)
            .use { it.moveToNext() && it.getString(0).isNotEmpty() })
    }

    @Test
    fun profileIsCompletedAndSent() {
        // Another test JVM on this machine may serve the same stand-in on its port already: it is asked over HTTP.
        try { BackendServer.start() } catch (e: java.net.BindException) {}
        // `commit` writes the signed-in user before the form opens; its googleid is used again to
        // read the sent profile back.
        app.getSharedPreferences("app_settings", 0).edit()
            .putString("user_info", """{"user":{"googleid":"g-records-1","name":"Ada Lovelace","email":"ada@example.com"}}""").commit()
        val form = open("AddEditProfile")
        Screen.click(form, "SAVE DETAILS")
        // Without a country, SAVE shows a message, which OK dismisses.
        assertTrue(Screen.lines(form).toString(), Screen.lines(form).any { "Please select Country" in it })
        Screen.click(form, "OK")
        Screen.click(form, "Select Country")
        // Item 0 of each list is chosen; the business type check below expects "Retail".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        Screen.settle()
        Screen.click(form, "SAVE DETAILS")
        assertTrue(Screen.lines(form).toString(), Screen.lines(form).any { "Please select Business Type" in it })
        Screen.click(form, "OK")
        Screen.click(form, "Select Business Type")
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        Screen.settle()
        Screen.click(form, "SAVE DETAILS")
        // Waits up to about 5 s in 100 ms steps, settling each time, for the form to finish after
        // sending.
        for (i in 0 until 50) { if (form.isFinishing) break; Thread.sleep(100); Screen.settle(100) }
        assertTrue(form.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // The profile is read back from the server by googleid before the server is stopped.
        val sent = JSONObject(postJson(app.getString(R.string.base_url) + "getuser", """{"googleid":"g-records-1"}""")!!).getJSONObject("user")
        BackendServer.stop()
        assertEquals("Ada Lovelace", sent.getString("name"))
        assertEquals("Retail", sent.getString("industryname"))
    }
}
