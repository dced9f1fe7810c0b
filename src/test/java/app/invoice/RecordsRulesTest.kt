/*
 * Calls SaveRecordAction directly on form states, with a fresh Activity for each save. It then
 * checks the message the action sets, whether that Activity finishes, and the rows left in the tax
 * or signature table. Mode 3 drives the tax form and mode 2 the signature form. A refused save
 * keeps the Activity open and adds no row, while an accepted one finishes it.
 */
package app.invoice

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import app.currency.PriceListDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The required fields of the tax and signature forms that the screen runs (RecordsScreenTest) leave filled: SaveRecordAction refuses them. */
@RunWith(RobolectricTestRunner::class)
class RecordsRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A FocusManager that does nothing, wrapped by i1.l.of for SaveRecordAction's first argument.
     */
    private val focus = i1.l.of(object : FocusManager {
        override fun clearFocus(force: Boolean) {}
        override fun moveFocus(focusDirection: FocusDirection) = false
    })

    /**
     * Reads one column of a table in id order, with null read as an empty string.
     */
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
        // A new, set-up Activity per save, so isFinishing reflects only that save.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        SaveRecordAction(focus, context, id, activity, form.name, form.message, form.error, form.value, mode)()
        return activity
    }

    @Test
    fun taxNeedsAName() {
        val noName = Form("", "5")
        val stays = save(3, null, noName)
        assertEquals("Please enter Tax Name", noName.message.value)
        assertFalse(stays.isFinishing)
        // The tax table holds only the No Tax row it starts with.
        assertEquals(listOf("No Tax"), rows("tbl_taxlist", "name"))
    }

    @Test
    fun signatureNeedsAName() {
        val noName = Form("", "aGVsbG8=")
        save(2, null, noName)
        assertEquals("Please enter Signature Name", noName.message.value)
        // A blank signature value counts as no signature.
        val noImage = Form("Me", " ")
        save(2, null, noImage)
        assertEquals("Please add Signature", noImage.message.value)
        assertTrue(save(2, null, Form("Me", "aGVsbG8=")).isFinishing)
        // The accepted save adds Me after the No Signature row.
        assertEquals(listOf("No Signature", "Me"), rows("tbl_signaturelist", "name"))
    }
}
