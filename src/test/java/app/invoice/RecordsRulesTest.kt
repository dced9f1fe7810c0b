package app.invoice

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import app.currency.PriceListDatabase
import app.currency.Tax
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules under the notes, taxes, signatures and clients screens: save (with its required fields), delete, pick. */
@RunWith(RobolectricTestRunner::class)
class RecordsRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val focus = i1.l.of(object : FocusManager {
        override fun clearFocus(force: Boolean) {}
        override fun moveFocus(focusDirection: FocusDirection) = false
    })

    private fun rows(table: String, column: String): List<String> =
        PriceListDatabase(context).readableDatabase.rawQuery("SELECT $column FROM $table ORDER BY id", null).use { c ->
            buildList { while (c.moveToNext()) add(c.getString(0) ?: "") }
        }

    private class Form(name: String, value: String?) {
        @Suppress("UNCHECKED_CAST")
        val name = mutableStateOf<Any>(name)
        val value = mutableStateOf<Any?>(value)
        val message = mutableStateOf<String?>(null)
        val error = mutableStateOf<Boolean?>(false)
    }

    /** Runs SaveRecordAction of [mode] on a fresh screen; the screen is returned to tell whether it closed. */
    private fun save(mode: Int, id: Int?, form: Form): Activity {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        SaveRecordAction(focus, context, id, activity, form.name, form.message, form.error, form.value, mode)()
        return activity
    }

    @Test
    fun noteIsAddedEditedAndRefusedWithoutDescription() {
        val empty = Form("Terms", "")
        val stays = save(1, null, empty)
        assertEquals("Please enter Description", empty.message.value)
        assertEquals(true, empty.error.value)
        assertFalse(stays.isFinishing)

        assertTrue(save(1, null, Form(" Terms ", "Pay in 30 days")).isFinishing)
        assertEquals(listOf("No Notes", "Terms"), rows("tbl_noteslistinvoice", "name"))
        save(1, 2, Form("Terms", "Pay in 15 days"))
        assertEquals("Pay in 15 days", rows("tbl_noteslistinvoice", "notes")[1])
    }

    @Test
    fun taxIsAddedEditedDeletedAndPicked() {
        val noName = Form("", "5")
        save(3, null, noName)
        assertEquals("Please enter Tax Name", noName.message.value)
        val noRate = Form("VAT", "")
        save(3, null, noRate)
        assertEquals("Please enter Tax Rate", noRate.message.value)

        save(3, null, Form("VAT", "20"))
        save(3, 2, Form("VAT", "21"))
        assertEquals(listOf("0", "21"), rows("tbl_taxlist", "value").map { it.removeSuffix(".0") })

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val sheet = mutableStateOf(true)
        DeleteRecordAction(5, sheet, activity, context, 2)()
        assertFalse(sheet.value)
        assertEquals(listOf("No Tax"), rows("tbl_taxlist", "name"))

        // Picking a tax for an invoice hands it back as the screen's result.
        val picker = Robolectric.buildActivity(Activity::class.java).setup().get()
        SelectionResultHandler(picker, 5)(Tax(2, "VAT", "21"))
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        @Suppress("DEPRECATION")
        assertEquals("VAT", (shadowOf(picker).resultIntent.getParcelableExtra<Tax>("selectedTax"))!!.name)
    }

    @Test
    fun signatureNeedsAName() {
        val noName = Form("", "aGVsbG8=")
        save(2, null, noName)
        assertEquals("Please enter Signature Name", noName.message.value)
        val noImage = Form("Me", " ")
        save(2, null, noImage)
        assertEquals("Please add Signature", noImage.message.value)
        assertTrue(save(2, null, Form("Me", "aGVsbG8=")).isFinishing)
        assertEquals(listOf("No Signature", "Me"), rows("tbl_signaturelist", "name"))
    }

    @Test
    fun clientIsDeleted() {
        PriceListDatabase(context).writableDatabase.use { it.execSQL("INSERT INTO tbl_clientlist (name) VALUES (?)", arrayOf<Any?>("Ann")) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        DeleteRecordAction(2, mutableStateOf(true), activity, context, 2)()
        assertEquals(listOf("No Client"), rows("tbl_clientlist", "name"))
        assertTrue(activity.isFinishing)
    }
}
