package app.currency

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PriceListDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun names(table: String): List<String> =
        PriceListDatabase(context).readableDatabase.rawQuery("SELECT name FROM $table", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }

    @Test
    fun freshDatabaseHasEveryTableWithItsSeedRows() {
        assertEquals(listOf("Uncategorized"), names("tbl_categorylist"))
        assertEquals(listOf("No Business"), names("tbl_businesslist"))
        assertEquals(listOf("No Client"), names("tbl_clientlist"))
        assertEquals(listOf("No Tax"), names("tbl_taxlist"))
        assertEquals(listOf("No Signature"), names("tbl_signaturelist"))
        assertEquals(listOf("No Notes"), names("tbl_noteslistinvoice"))
        assertEquals(emptyList<String>(), names("tbl_itemlist"))
        assertNull(PriceListDatabase.getItem(context, 1))
    }
}
