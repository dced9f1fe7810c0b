/** The inserts of an imported file's categories and items into the freshly created tables. */
package app.invoice

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.currency.Product

/**
 * Adds each name not yet in tbl_categorylist, with catid one past the current maximum and the
 * default colour 868686.
 */
fun insertCategories(db: SQLiteDatabase, names: List<String>) {
    for (name in names) {
        val exists = db.rawQuery("SELECT COUNT(*) FROM tbl_categorylist WHERE name = ?", arrayOf(name)).use { c ->
            c.moveToFirst() && c.getInt(0) > 0
        }
        if (exists) continue
        val catId = db.rawQuery("SELECT MAX(catid) FROM tbl_categorylist", null).use { c ->
            if (c.moveToFirst()) c.getInt(0) + 1 else 1
        }
        val values = ContentValues()
        values.put("name", name)
        values.put("catid", catId)
        values.put("colorid", "868686")
        db.insert("tbl_categorylist", null, values)
    }
}

/**
 * Inserts the items into tbl_itemlist, each under the catid and colour of the category named by its
 * catName; prices that are no number are stored as 0.
 */
fun insertItems(db: SQLiteDatabase, items: List<Product>) {
    for (item in items) {
        var catId = item.catId
        var colorId = item.colorId
        db.rawQuery("SELECT catid, colorid FROM tbl_categorylist WHERE name = ?", arrayOf(item.catName)).use { c ->
            if (c.moveToFirst()) {
                catId = c.getInt(0)
                colorId = c.getString(1)
            }
        }
        val values = ContentValues()
        values.put("name", item.name)
        values.put("quantity", item.qty)
        values.put("cost", item.costPrice.toDoubleOrNull() ?: 0.0)
        values.put("sale", item.salePrice.toDoubleOrNull() ?: 0.0)
        values.put("sizeweight", item.sizeWeight)
        values.put("catid", catId)
        values.put("catname", item.catName)
        values.put("upc", item.upc)
        values.put("date", item.date)
        values.put("colorid", colorId)
        values.put("dateadded", item.dateAdded.toLongOrNull() ?: 0L)
        values.put("dateupdated", item.dateUpdated.toLongOrNull() ?: 0L)
        values.put("description", item.description)
        values.put("image", item.image)
        db.insert("tbl_itemlist", null, values)
    }
}
