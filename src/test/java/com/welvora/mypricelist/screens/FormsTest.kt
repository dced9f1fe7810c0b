package com.welvora.mypricelist.screens

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import app.currency.PriceListDatabase
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Screen

/**
 * The record forms from their screens: a note refused without its name, a client and a category added, an invoice
 * line added.
 */
@RunWith(RobolectricTestRunner::class)
class FormsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(screen: String, vararg extras: Pair<String, Any>): Activity {
        val intent = Intent().setComponent(ComponentName(app, "com.welvora.mypricelist.screens.$screen"))
        for ((key, value) in extras) when (value) {
            is Int -> intent.putExtra(key, value)
            else -> intent.putExtra(key, value.toString())
        }
        return Screen.start(intent)
    }


    private fun names(table: String): List<String> =
        PriceListDatabase(app).readableDatabase.rawQuery("SELECT name FROM $table", null).use { c ->
            buildList { while (c.moveToNext()) add(c.getString(0) ?: "") }
        }

    @Test
    fun noteNeedsItsName() {
        val notes = open("AddEditNotes")
        assertTrue(Screen.lines(notes).toString(), Screen.lines(notes).any { "Add Note" in it })
        Screen.click(notes, "SAVE")
        // The message shows in a dialog window of its own; the screen stays open.
        assertTrue(!notes.isFinishing)
    }

    @Test
    fun clientIsAdded() {
        val client = open("AddEditClient")
        Screen.type(client, 0, "Ada Lovelace")
        Screen.click(client, "SAVE")
        assertTrue(client.isFinishing)
        assertTrue(names("tbl_clientlist").toString(), "Ada Lovelace" in names("tbl_clientlist"))
    }

    @Test
    fun categoryIsAdded() {
        val category = open("AddEditCategory")
        Screen.type(category, 0, "Drinks")
        Screen.click(category, "SAVE")
        assertTrue(category.isFinishing)
        assertTrue(names("tbl_categorylist").toString(), "Drinks" in names("tbl_categorylist"))
    }

    @Test
    fun invoiceLineIsAdded() {
        val line = open("AddEditInvoiceItem", "invoiceId" to 1, "name" to "Coffee", "price" to "2.5", "quantity" to "4")
        Screen.click(line, "SAVE")
        assertTrue(line.isFinishing)
        assertTrue(names("tbl_itemlistinvoice").toString(), "Coffee" in names("tbl_itemlistinvoice"))
    }
}
