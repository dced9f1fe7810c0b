/*
 * Robolectric tests of PriceListDatabase: the seed rows of a new database, an item written by
 * saveItem and read back by getItem, and categories and items written by the import helpers. Each
 * test opens PriceListDatabase on the application context. The names helper reads one table's name
 * column, and every assertion compares whole lists against it, so an extra or missing row fails as
 * surely as a wrong value.
 */
package app.currency

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.invoice.Product
import app.invoice.insertCategories
import app.invoice.insertItems
import app.invoice.saveItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PriceListDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Walks the cursor until moveToNext returns false and keeps column 0 of each row in query
     * order; use closes the cursor. The table name is pasted into the SQL, so it is only called
     * with literal table names.
     */
    private fun names(table: String): List<String> =
        PriceListDatabase(context).readableDatabase.rawQuery("SELECT name FROM $table", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }

    @Test
    fun freshDatabaseHasEveryTableWithItsSeedRows() {
        // Every list table starts with exactly one placeholder row, while the item table starts
        // empty, so getItem for id 1 finds nothing and returns null.
        assertEquals(listOf("Uncategorized"), names("tbl_categorylist"))
        assertEquals(listOf("No Business"), names("tbl_businesslist"))
        assertEquals(listOf("No Client"), names("tbl_clientlist"))
        assertEquals(listOf("No Tax"), names("tbl_taxlist"))
        assertEquals(listOf("No Signature"), names("tbl_signaturelist"))
        assertEquals(listOf("No Notes"), names("tbl_noteslistinvoice"))
        assertEquals(emptyList<String>(), names("tbl_itemlist"))
        assertNull(PriceListDatabase.getItem(context, 1))
    }

    @Test
    fun itemRowRoundTripsThroughSaveItemAndGetItem() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The values go to saveItem in the order name, quantity, cost, sale and size/weight; rest
        // holds the category name, UPC, colour id, description and an empty fifth field.
        val states = listOf("Tea", "5", "2.50", "3", "250 g").map { mutableStateOf(it) }
        val rest = listOf("Uncategorized", "8901", "868686", "Green tea", "").map { mutableStateOf(it) }
        val message = mutableStateOf("")
        val done = mutableStateOf(false)
        // Each call sets the name, passes id through and passes id != null as the last flag, then
        // closes its connection. Null inserts a new row; 1 targets the existing row.
        fun save(id: Int?, name: String) = PriceListDatabase(context).writableDatabase.let { db ->
            states[0].value = name
            saveItem(id, activity, states[0], states[1], states[2], states[3], states[4], mutableIntStateOf(1),
                rest[0], rest[1], rest[2], rest[3], rest[4], message, done, db, id != null)
            db.close()
        }

        save(null, "Tea")
        val item = PriceListDatabase.getItem(context, 1)!!
        // The cost typed as "2.50" comes back as "2.5", so the number is stored as a value and not
        // as the typed text.
        assertEquals(listOf("Tea", "5", "2.5", "3", "250 g", "Uncategorized", "8901", "868686", "Green tea"),
            listOf(item.name, item.qty, item.costPrice, item.salePrice, item.sizeWeight, item.catName, item.upc, item.colorId, item.description))
        // Category id 1 is the seeded Uncategorized row that the item's category name refers to.
        assertEquals(1, item.catId)
        // A successful save finishes the calling activity.
        assertTrue(activity.isFinishing)

        save(1, "Black tea")
        assertEquals("Black tea", PriceListDatabase.getItem(context, 1)!!.name)
        // The second save replaces row 1 instead of adding a row, and message stays empty because
        // no error text was set.
        assertEquals(listOf("Black tea"), names("tbl_itemlist"))
        assertEquals("", message.value)
    }

    @Test
    fun importedCategoryAndItemRoundTripThroughGetItem() {
        val db = PriceListDatabase(context).writableDatabase
        // Uncategorized is already seeded, and the check below still finds only two names, so a
        // category that already exists is not inserted again.
        insertCategories(db, listOf("Uncategorized", "Drinks"))
        insertItems(db, listOf(Product(1, "868686", "Juice", "Drinks", "4", "1.20", "2", "1 l", "77", "Created: today", "5", "6", "Orange", "")))
        db.close()
        assertEquals(listOf("Uncategorized", "Drinks"), names("tbl_categorylist"))
        val item = PriceListDatabase.getItem(context, 1)!!
        // The cost "1.20" reads back as "1.2", and dateAdded comes back as "5" from the imported
        // product.
        assertEquals(listOf("Juice", "Drinks", "1.2", "2", "Orange", "5"), listOf(item.name, item.catName, item.costPrice, item.salePrice, item.description, item.dateAdded))
        // The item's category name "Drinks" resolves to id 2, the row that the import added after
        // the seed.
        assertEquals(2, item.catId)
    }
}
