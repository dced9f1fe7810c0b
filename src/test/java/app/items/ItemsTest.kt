/** Items and categories: the duplicate-name rules of SaveItemAction and SaveRecordAction 0 (the screen runs are in ItemsScreenTest). */
package app.items

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import app.currency.PriceListDatabase
import app.invoice.SaveItemAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ItemsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * A FocusManager that ignores every call, given to both actions through i1.l.of.
     */
    private object NoFocus : FocusManager {
        override fun clearFocus(force: Boolean) {}
        override fun moveFocus(focusDirection: FocusDirection) = false
    }

    /**
     * A filled item form. By default it has cost 2.5, sale 4, category 1 Uncategorized and no UPC,
     * plus the states the action writes its message and duplicate check into.
     */
    private class Form(name: String, cost: String = "2.5", sale: String = "4", catId: Int = 1, catName: String = "Uncategorized", upc: String = "") {
        val name = mutableStateOf(name)
        val cost = mutableStateOf(cost)
        val sale = mutableStateOf(sale)
        val message = mutableStateOf("")
        val messageShown = mutableStateOf(false)
        val duplicateName = mutableStateOf("")
        val duplicateKey = mutableStateOf("")
        val duplicateFound = mutableStateOf(false)
        val catId = P0.g0_2(catId)
        val catName = mutableStateOf(catName)
        val upc = mutableStateOf(upc)

        /**
         * Runs SaveItemAction with this form. The activity is passed twice, and the remaining
         * fields get fixed values the tests never check.
         */
        fun save(activity: Activity, itemId: Int? = null) = SaveItemAction(
            i1.l.of(NoFocus), activity, itemId, this.name, message, messageShown, cost, sale,
            mutableStateOf(""), activity, mutableStateOf<Any?>("1"), mutableStateOf<Any?>("1 kg"), catId,
            catName, upc, mutableStateOf<Any?>("868686"),
            mutableStateOf<Any?>("a description"), mutableStateOf<Any?>(null),
            duplicateName, duplicateKey, duplicateFound
        ).invoke()
    }

    /**
     * Sale is read as a double and printed, so a stored 4 reads as 4.0.
     */
    private fun rows(): List<List<String?>> =
        PriceListDatabase(context).readableDatabase.rawQuery("SELECT name, catid, upc, sale FROM tbl_itemlist ORDER BY id", null).use { c ->
            generateSequence { if (c.moveToNext()) listOf(c.getString(0), c.getString(1), c.getString(2), c.getDouble(3).toString()) else null }.toList()
        }

    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun newItemIsSavedThenADuplicateNameIsAskedAbout() {
        val first = activity()
        Form("Apple juice", upc = "0123456789").save(first)
        // The saved row keeps the name, category 1 and the UPC, and the form then finishes with
        // RESULT_OK.
        assertEquals(listOf(listOf("Apple juice", "1", "0123456789", "4.0")), rows())
        assertTrue(first.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(first).resultCode)

        val second = activity()
        // Names match ignoring case and surrounding spaces, so the padded apple JUICE hits Apple
        // juice. The duplicate state gets the trimmed text as typed, nothing is saved, and the
        // form stays open for the answer.
        val again = Form(" apple JUICE ")
        again.save(second)
        assertTrue(again.duplicateFound.value)
        assertEquals("apple JUICE", again.duplicateName.value)
        assertEquals(1, rows().size)
        assertFalse(second.isFinishing)
    }

    /**
     * Runs SaveRecordAction in mode 0 with the name as a TextFieldValue wrapped by T1.x_2. It
     * returns the error message and its shown flag.
     */
    private fun category(name: String, color: String, activity: Activity, recordId: Int? = null): Pair<String?, Boolean?> {
        val error = mutableStateOf<String?>(null)
        val shown = mutableStateOf<Boolean?>(false)
        app.invoice.SaveRecordAction(
            i1.l.of(NoFocus), context, recordId, activity,
            mutableStateOf<Any>(T1.x_2(androidx.compose.ui.text.input.TextFieldValue(name))),
            error, shown, mutableStateOf<Any?>(color), 0
        ).invoke()
        return error.value to shown.value
    }

    /**
     * Reads the category rows as name, catid and colorid, in id order.
     */
    private fun categories(): List<List<String>> =
        PriceListDatabase(context).readableDatabase.rawQuery("SELECT name, catid, colorid FROM tbl_categorylist ORDER BY id", null).use { c ->
            generateSequence { if (c.moveToNext()) listOf(c.getString(0), c.getString(1), c.getString(2)) else null }.toList()
        }

    @Test
    fun aCategoryNameThatExistsIsRefused() {
        assertEquals(null to false, category("Drinks", "ff0000", activity()))
        val again = activity()
        // The padded lower-case drinks matches Drinks, so the message is set and shown.
        assertEquals("Category already exists." to true, category(" drinks ", "00ff00", again))
        assertFalse("the form stays open to show it", again.isFinishing)
        // The table starts with Uncategorized, catid 1 and colour 868686. Drinks takes catid 2
        // with its ff0000, and the refused 00ff00 is stored nowhere.
        assertEquals(listOf(listOf("Uncategorized", "1", "868686"), listOf("Drinks", "2", "ff0000")), categories())
    }
}
