/*
 * Drives the main screen's Home, Categories, Invoices and Settings tabs as a person would, and
 * checks each outcome both on screen and in the price-list database: items and categories are
 * created, searched by text, scan and voice, edited, shared, sorted, recoloured and deleted.
 * Nearly every interaction goes through the local settle, which runs the looper and then forces a
 * measure and layout of each Compose root, without which lazy list rows never appear. Screens
 * started for a result get their answer back by hand through back, and database contents are read
 * as pipe-joined rows through rows.
 */
package com.welvora.mypricelist.screens

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.ContextCompat
import app.currency.PriceListDatabase
import app.currency.parseHexColor
import com.welvora.mypricelist.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import org.robolectric.Shadows.shadowOf
import start.Screen

/** Items from the main screen, as a person does it: two items added from the add button, then a code scanned from the search bar finds one. */
@RunWith(RobolectricTestRunner::class)
class ItemsScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Walks the view tree depth first and collects every Compose root, including roots nested
     * under other views; a root that is also a ViewGroup is searched further.
     */
    private fun roots(v: View): List<View> =
        (if (v is ViewRootForTest) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    /** Lets the screen run, then lays it out as a frame would (Robolectric draws no frame, so lazy lists would stay unmeasured). */
    private fun settle(activity: Activity) {
        // The first settle lets pending work post its changes, the forced layout makes lazy rows
        // exist as nodes, and the second settle runs whatever that layout queued in turn.
        Screen.settle()
        roots(activity.window.decorView).forEach { (it as ViewRootForTest).measureAndLayoutForTest() }
        Screen.settle(100)
    }

    private fun nodes(activity: Activity) = Screen.nodes(activity.window.decorView)

    /**
     * Settles before reading, so the text reflects the latest state; each call settles again, even
     * twice within one assertion.
     */
    private fun lines(activity: Activity): String { settle(activity); return Screen.lines(activity).joinToString("\n") }

    /**
     * Settling before the click makes sure the target node exists in the semantics tree; settling
     * after lets the click's effects land before the caller looks.
     */
    private fun click(activity: Activity, text: String) { settle(activity); Screen.click(activity, text); settle(activity) }

    private fun type(activity: Activity, index: Int, text: String) {
        settle(activity)
        // Fields are counted in tree order among nodes that accept text, so index 0 is the first
        // text field; an index past the last one throws IndexOutOfBoundsException. The SetText
        // action replaces the whole text rather than typing keys.
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle(activity)
    }

    @Before
    fun forgetTheLastCasesFrame() = Screen.forgetLastCasesFrame()

    // Frames wait for the clock, so the scanner screen, whose line animates forever, starts and settles.
    private fun main(): Activity = ShadowChoreographer.setPaused(true).let { Screen.start(Intent().setComponent(ComponentName(app, "com.welvora.mypricelist.screens.MainView"))) }

    /** The screen [parent] started. */
    private fun child(parent: Activity): Activity = Screen.next(parent)!!

    /** [child] has finished: its result goes back to [parent]. */
    private fun back(parent: Activity, child: Activity) {
        // receiveResult finds the request by the intent the child was started with, so the
        // parent's result handler gets the request code that launch used, plus the child's code
        // and data.
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        settle(parent)
    }

    /** Clicks the main screen's add button (the round button in the bottom bar, with no text). */
    private fun add(main: Activity) {
        settle(main)
        fun bare(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text) == null &&
            n.config.getOrNull(SemanticsProperties.ContentDescription) == null && n.children.all(::bare)
        // A candidate is a button with no text or content description anywhere in its subtree; the
        // last one in tree order is taken, and last throws NoSuchElementException when none
        // exists.
        nodes(main).last { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && bare(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle(main)
    }

    private fun newItem(main: Activity, name: String, sale: String, category: String?, upc: String = "") {
        add(main)
        val form = child(main)
        // Field 0 gets the name, 2 the sale price (the value rows reads back as sale) and 5 the
        // code the scan test searches by; field 1 always gets 1.
        type(form, 0, name); type(form, 1, "1"); type(form, 2, sale); type(form, 5, upc)
        // With null the category row is left untouched, so the item stays Uncategorized, as the
        // first test's database check expects.
        if (category != null) {
            click(form, "Category: Uncategorized")
            val pick = child(form)
            click(pick, category)
            back(form, pick)
        }
        click(form, "SAVE")
        // isFinishing shows the form accepted the input; on failure the message carries the form's
        // text, where any refusal would appear.
        assertTrue(lines(form), form.isFinishing)
        back(main, form)
    }

    /** Adds a photo from the gallery on the item form: a picture the picker hands back. */
    private fun photo(form: Activity) {
        click(form, "Add Photo")
        // Item 1 of the Add Photo dialog opens the picker; the test then writes a 40 by 30 PNG
        // into the cache and answers the picker with that file's URI as a successful result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val file = File(app.cacheDir, "picked.png")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picker = shadowOf(form).nextStartedActivityForResult
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle(form)
        // The button reading Change Photo shows the form took the picture.
        assertTrue(lines(form), lines(form).contains("Change Photo"))
    }

    /** Hands the scanner screen a frame with [code] through the camera stand-in. */
    private fun scan(scanner: Activity, code: String) {
        assertEquals("ScannerView", scanner.javaClass.simpleName)
        // The frame is handed straight to the analysis the scanner bound to the camera provider;
        // the wait on an empty executor task just below holds the test until that executor has run
        // it.
        ProcessCameraProvider.getInstance(app).get().boundAnalysis!!.analyze(ImageProxy(listOf(F8.a_2 { code })))
        (scanner as ScannerView).cameraExecutor.submit {}.get()
        Screen.settle(100)
        // A recognised code finishes the scanner; the caller's back then delivers its result to
        // the main screen.
        assertTrue(scanner.isFinishing)
    }

    private fun newCategory(main: Activity, name: String) {
        // Switches to Categories first so the shared add button adds a category; that tab stays
        // selected afterwards, which is why the tests click Home before adding items.
        click(main, "Categories")
        add(main)
        val form = child(main)
        type(form, 0, name)
        click(form, "SAVE")
        back(main, form)
    }

    /**
     * Each row becomes its columns joined with |, a NULL turning into an empty string, so a whole
     * table compares as one list of strings; every call opens its own readable database handle.
     */
    private fun rows(sql: String): List<String> = PriceListDatabase(app).readableDatabase.rawQuery(sql, null).use { c ->
        buildList { while (c.moveToNext()) add((0 until c.columnCount).joinToString("|") { c.getString(it) ?: "" }) }
    }

    @Test
    fun itemsAreAddedInTwoCategoriesFoundEditedSharedAndDeleted() {
        val main = main()
        newCategory(main, "Drinks")
        click(main, "Home")
        newItem(main, "Green tea", "4", "Drinks")
        newItem(main, "Soap", "2", null)
        // Ordered by id, so by creation; Soap, saved without a category pick, must land in
        // Uncategorized.
        assertEquals(listOf("Green tea|Drinks|4", "Soap|Uncategorized|2"), rows("SELECT name, catname, sale FROM tbl_itemlist ORDER BY id"))
        assertTrue(lines(main), lines(main).contains("Green tea") && lines(main).contains("Soap"))

        // Search matches by substring: "tea" keeps Green tea and drops Soap.
        type(main, 0, "tea")
        assertTrue(lines(main), lines(main).contains("Green tea") && !lines(main).contains("Soap"))

        // A row click opens the details sheet on the main screen itself; its Edit then starts the
        // item form as a child screen.
        click(main, "Green tea")
        click(main, "Edit")
        val edit = child(main)
        assertTrue(lines(edit), lines(edit).contains("Edit Item"))
        type(edit, 0, "Black tea")
        photo(edit)
        click(edit, "SAVE")
        back(main, edit)
        assertEquals(listOf("Black tea|Drinks|4", "Soap|Uncategorized|2"), rows("SELECT name, catname, sale FROM tbl_itemlist ORDER BY id"))
        // Clearing the search must bring both items back.
        type(main, 0, "")
        assertTrue(lines(main), lines(main).contains("Black tea") && lines(main).contains("Soap"))

        click(main, "Black tea")
        // The sheet reads the photo on the IO dispatcher, off the main looper: let it land before sharing.
        repeat(10) { Thread.sleep(50); Screen.settle(100) }
        // Share starts a chooser around the shared intent; the photo must go as an image through
        // the app's FileProvider authority, with text beginning with the name and category lines.
        click(main, "Share")
        val chooser = shadowOf(main).nextStartedActivity
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("image/*", shared.type)
        assertEquals("com.welvora.mypricelist.fileprovider", shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!, shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Black tea\nCategory: Drinks\n"))

        click(main, "Black tea")
        // Delete asks for confirmation first, and Yes confirms it.
        click(main, "Delete")
        click(main, "Yes")
        assertEquals(listOf("Soap|Uncategorized|2"), rows("SELECT name, catname, sale FROM tbl_itemlist ORDER BY id"))
        assertTrue(lines(main), !lines(main).contains("Black tea") && lines(main).contains("Soap"))
    }

    /** Clicks the [index]-th colour swatch of the category form (clickable, with no text, description or field). */
    private fun swatch(form: Activity, index: Int) {
        settle(form)
        // Swatches are clickable nodes with no text, description or text field anywhere beneath;
        // excluding SetText keeps the name field out, and index picks among the rest in tree
        // order.
        fun bare(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text) == null &&
            n.config.getOrNull(SemanticsProperties.ContentDescription) == null && n.config.getOrNull(SemanticsActions.SetText) == null &&
            n.children.all(::bare)
        nodes(form).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && bare(it) }[index]
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle(form)
    }

    @Test
    fun categoryIsAddedRecolouredAndDeletedItsItemsBecomingUncategorized() {
        val main = main()
        newCategory(main, "Drinks")
        click(main, "Home")
        newItem(main, "Green tea", "4", "Drinks")
        click(main, "Categories")
        click(main, "Drinks")
        val edit = child(main)
        // Swatch 1 is the second one, which the colorid check below expects to be green.
        swatch(edit, 1)
        click(edit, "SAVE")
        back(main, edit)
        // The expected colorid is the colorGreen resource as six lowercase hex digits: the mask
        // drops the alpha byte, so for example 0xFF112233 becomes 112233.
        val green = String.format("%06X", ContextCompat.getColor(app, R.color.colorGreen) and 0xFFFFFF).lowercase()
        assertEquals(listOf("Drinks|$green"), rows("SELECT name, colorid FROM tbl_categorylist WHERE name = 'Drinks'"))

        click(main, "Drinks")
        val again = child(main)
        // The first Delete asks and the second, in the confirmation, deletes.
        click(again, "Delete")
        click(again, "Delete")
        back(main, again)
        // Only Uncategorized remains, and the item moves into it with catid 1.
        assertEquals(listOf("Uncategorized"), rows("SELECT name FROM tbl_categorylist"))
        assertEquals(listOf("Green tea|Uncategorized|1"), rows("SELECT name, catname, catid FROM tbl_itemlist"))
        assertTrue(lines(main), !lines(main).contains("Drinks") && lines(main).contains("Uncategorized"))
    }

    @Test
    fun anItemWithNoNameIsRefused() {
        val main = main()
        add(main)
        val form = child(main)
        type(form, 1, "1"); type(form, 2, "3")
        click(form, "SAVE")
        // The refusal shows as a quoted text line while the form stays open, and the empty table
        // confirms nothing was saved.
        assertTrue(lines(form), lines(form).contains("\"Please enter Item Name\"") && !form.isFinishing)
        assertEquals(emptyList<String>(), rows("SELECT name FROM tbl_itemlist"))
    }

    @Test
    fun aCodeScannedFromTheSearchBarFindsTheItem() {
        // The camera permission is granted up front so the scanner's permission check passes.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = main()
        newItem(main, "Green tea", "4", null, upc = "4006381333931")
        newItem(main, "Soap", "2", null)
        click(main, "Scan Code")
        val scanner = child(main)
        scan(scanner, "4006381333931")
        back(main, scanner)
        // The scanned code fills the search bar, shown quoted as field text, and filters the list
        // down to the item saved with that code.
        assertTrue(lines(main), lines(main).contains("\"4006381333931\"") && lines(main).contains("Green tea") && !lines(main).contains("Soap"))
    }

    /** Opens the list's "Sort by" dialog, which offers the [orders]' options, and picks each: the list shows its rows in that option's order. */
    private fun sorts(main: Activity, orders: Map<String, List<String>>) {
        for ((option, order) in orders) {
            click(main, "Sort by")
            // The dialog's options are the lines after its Sort by title; bracketed field lines
            // and Cancel are dropped below, and mapOf keeps insertion order, so the keys must
            // match the dialog's own order.
            val dialog = Screen.lines(main).map { it.trim().trim('"') }.dropWhile { it != "Sort by" }.drop(1)
            assertEquals(orders.keys.toList(), dialog.filter { !it.startsWith("[") && it != "Cancel" })
            click(main, option)
            // Only lines naming an expected row are kept, so the rest of the screen cannot disturb
            // the order check.
            assertEquals(option, order, lines(main).lines().map { it.trim().trim('"') }.filter { it in order })
        }
    }

    /** On a tall screen, where every row of the three lists is laid out. */
    @Test
    @Config(qualifiers = "h1000dp")
    fun eachListSortsByEveryOptionOfItsSortByDialog() {
        PriceListDatabase(app).writableDatabase.apply {
            for ((name, sale) in listOf("Apple" to 10.0, "Tea" to 9.0, "Milk" to 100.0)) execSQL(
                "INSERT INTO tbl_itemlist (name, quantity, cost, sale, sizeweight, upc, dateadded, dateupdated, description) VALUES (?, '1', 1, ?, '', '', 0, 0, '')",
                arrayOf<Any>(name, sale))
            // Two categories with catid 2 and 3; the Oldest First expectation below puts
            // Uncategorized before them.
            for ((name, catId) in listOf("Zest" to 2, "Bakery" to 3)) execSQL("INSERT INTO tbl_categorylist (name, catid, colorid) VALUES (?, ?, '868686')", arrayOf<Any>(name, catId))
            // Status 0 makes INV-C the only unpaid invoice, which the Unpaid option must list
            // first.
            for ((name, date, status) in listOf(Triple("INV-B", "15/01/2025", 1), Triple("INV-C", "03/11/2025", 0), Triple("INV-A", "20/02/2026", 1))) execSQL(
                "INSERT INTO tbl_invoicelist (name, date, status, dateadded, dateupdated) VALUES (?, ?, ?, 0, 0)", arrayOf<Any>(name, date, status))
        }
        val main = main()
        // Prices as numbers (9 before 10 before 100); the age is the order the rows were made in.
        sorts(main, mapOf("Alphabetically" to listOf("Apple", "Milk", "Tea"), "Oldest First" to listOf("Apple", "Tea", "Milk"),
            "Newest First" to listOf("Milk", "Tea", "Apple"), "Price: High to Low" to listOf("Milk", "Apple", "Tea"),
            "Price: Low to High" to listOf("Tea", "Apple", "Milk")))
        click(main, "Categories")
        sorts(main, mapOf("Alphabetically" to listOf("Bakery", "Uncategorized", "Zest"), "Oldest First" to listOf("Uncategorized", "Zest", "Bakery"),
            "Newest First" to listOf("Bakery", "Zest", "Uncategorized")))
        click(main, "Invoices")
        sorts(main, mapOf("Unpaid" to listOf("INV-C", "INV-A", "INV-B"), "Alphabetically" to listOf("INV-A", "INV-B", "INV-C"),
            "Oldest First" to listOf("INV-B", "INV-C", "INV-A"), "Newest First" to listOf("INV-A", "INV-C", "INV-B")))
    }

    @Test
    fun aCategoryChipKeepsItsItemsAndTheHeaderHidesTheChips() {
        val main = main()
        newCategory(main, "Drinks")
        click(main, "Home")
        newItem(main, "Green tea", "4", "Drinks")
        newItem(main, "Soap", "2", null)
        // Chips show a name and a count: Drinks (1) filters to its one item, and All Items (2)
        // shows both again.
        click(main, "Drinks (1)")
        assertTrue(lines(main), lines(main).contains("Green tea") && !lines(main).contains("Soap"))
        click(main, "All Items (2)")
        assertTrue(lines(main), lines(main).contains("Green tea") && lines(main).contains("Soap"))
        // Collapsing hides the chips and turns the header's action into Expand Categories.
        click(main, "Collapse Categories")
        assertTrue(lines(main), !lines(main).contains("Drinks (1)") && lines(main).contains("Expand Categories"))
    }

    @Test
    fun aSpokenPhraseFillsTheSearchBar() {
        val main = main()
        newItem(main, "Green tea", "4", null)
        newItem(main, "Soap", "2", null)
        click(main, "Voice Search")
        // Voice search starts the recogniser for a result; the test answers as the recogniser
        // would, with one phrase.
        val speech = shadowOf(main).nextStartedActivityForResult
        assertEquals(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.action)
        shadowOf(main).receiveResult(speech.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS, arrayListOf("tea")))
        assertTrue(lines(main), lines(main).contains("\"tea\"") && lines(main).contains("Green tea") && !lines(main).contains("Soap"))
    }

    /** Flips the switch of the Settings row titled [title] (the Item List's rows come before the Item Details' of the same title). */
    private fun switch(main: Activity, title: String) {
        val all = nodes(main)
        // The first node whose text equals title, then the first switch at or after it in tree
        // order; indexOfFirst gives -1 when the title is absent, and drop(-1) then throws
        // IllegalArgumentException.
        val at = all.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == title }
        all.drop(at).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Under the native graphics, so that the row's label-colour stripe is drawn and read back. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachItemListSwitchInSettingsShowsOrHidesItsOwnFieldInTheRows() {
        val main = main()
        newItem(main, "Green tea", "4", null)
        fun name() = nodes(main).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Green tea" }.boundsInWindow
        // The row's left edge, where the label colour's stripe is drawn.
        fun edge(): Int {
            settle(main)
            // Draws the whole window into a bitmap and reads the pixel at x = 1 on the name's
            // vertical centre.
            val view = main.window.decorView
            val frame = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(android.graphics.Canvas(frame))
            return frame.getPixel(1, name().center.y.toInt())
        }
        // The expected colour is the item's stored colorid parsed to an ARGB int, so the pixel
        // must match exactly.
        val label = parseHexColor(rows("SELECT colorid FROM tbl_itemlist")[0]).toArgb()
        val before = lines(main)
        // Before: sale price shown as "$ 4" and size/weight as NA, cost and quantity hidden.
        assertTrue(before, "\"$ 4\"" in before && "Size/Weight: NA" in before && "Cost Price" !in before && "Quantity" !in before)
        assertEquals(label, edge())
        // The name's left edge with the thumbnail still shown, compared at the end with its
        // position once the thumbnail is hidden.
        val left = name().left
        click(main, "Settings")
        // Each switch is flipped once, so shown fields become hidden and hidden ones become shown.
        for (title in listOf("Show Cost Price", "Show Sale Price", "Show Size/Weight", "Show Quantity", "Show Label Color", "Show Thumbnail")) switch(main, title)
        click(main, "Home")
        val after = lines(main)
        assertTrue(after, "\"$ 4\"" !in after && "Size/Weight" !in after && "\"Cost Price: $ 1\"" in after && "Quantity: " in after)
        assertNotEquals(label, edge())
        // The thumbnail (40dp and a 10dp gap) no longer stands before the name.
        assertEquals(50 * app.resources.displayMetrics.density, left - name().left, 1f)
    }

    @Test
    fun theDetailsSheetShowsThePhotoWhichOpensItsPreviewAndTheDatesAsDates() {
        val main = main()
        click(main, "Settings")
        // Turning on the created and updated dates puts them on the details sheet checked below.
        switch(main, "Show Created/Updated Date")
        click(main, "Home")
        add(main)
        val form = child(main)
        type(form, 0, "Green tea"); type(form, 1, "1"); type(form, 2, "4")
        photo(form)
        click(form, "SAVE")
        back(main, form)
        click(main, "Green tea")
        // The sheet reads the photo on the IO dispatcher, off the main looper.
        repeat(10) { Thread.sleep(50); Screen.settle(100) }
        val sheet = lines(main)
        // The regex requires dd/MM/yyyy hh:mm with AM or PM and two spaces before Updated, so a
        // raw timestamp would fail.
        assertTrue(sheet, Regex("Added: \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d [AP]M  Updated: \\d\\d/").containsMatchIn(sheet))
        // The sheet, photo and all, stands above the bottom bar: its Edit ends where the bar's tabs begin.
        fun bounds(text: String): androidx.compose.ui.geometry.Rect {
            // Finds the last clickable node whose own text, or a descendant's, equals text, and
            // returns its window bounds.
            fun shows(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.children.any(::shows)
            return nodes(main).last { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }.boundsInWindow
        }
        assertTrue("${bounds("Edit")} over ${bounds("Categories")}", bounds("Edit").bottom <= bounds("Categories").top)
        // Photo opens the preview over the details sheet; two quoted Close lines show both sheets
        // are present.
        click(main, "Photo")
        // The preview sheet, with its own Close, over the details sheet.
        assertEquals(lines(main), 2, Regex("\"Close\"").findAll(lines(main)).count())
    }
}
