/** Insert or update of one tbl_itemlist row from the item form's states (SaveItemAction, ExportTask). */
package app.invoice

import android.app.Activity
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * The form states come in the column order of tbl_itemlist: name, quantity, cost, sale, sizeweight,
 * catid (an int state), catname, upc, colorid, description, image. With update true the row itemId
 * is rewritten, else a new row is inserted. On success the activity finishes with RESULT_OK; when
 * nothing was written, message and done report it to the form.
 */
@Suppress("UNCHECKED_CAST")
fun saveItem(
    itemId: Int?,
    activity: Activity,
    name: State<*>,
    quantity: State<*>,
    cost: State<*>,
    sale: State<*>,
    sizeWeight: State<*>,
    catId: Any,
    catName: State<*>,
    upc: State<*>,
    colorId: State<*>,
    description: State<*>,
    image: State<*>,
    message: MutableState<*>,
    done: MutableState<*>,
    db: SQLiteDatabase,
    update: Boolean
) {
    val now = System.currentTimeMillis()
    val values = ContentValues()
    values.put("name", (name.value as String?)?.trim())
    values.put("quantity", quantity.value as String?)
    values.put("cost", (cost.value as String).trim().toDouble())
    values.put("sale", (sale.value as String).trim().toDouble())
    values.put("sizeweight", sizeWeight.value as String?)
    values.put("catid", if (catId is IntState) catId.intValue else (catId as State<*>).value as Int)
    values.put("catname", catName.value as String?)
    values.put("upc", upc.value as String?)
    values.put("colorid", colorId.value as String?)
    values.put("description", description.value as String?)
    values.put("image", image.value as String?)
    values.put("dateupdated", now)
    val written = if (update) {
        db.update("tbl_itemlist", values, "id = ?", arrayOf(itemId.toString())) > 0
    } else {
        values.put("dateadded", now)
        db.insert("tbl_itemlist", null, values) != -1L
    }
    if (written) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    } else {
        (message as MutableState<Any?>).value = "Something went wrong."
        (done as MutableState<Any?>).value = true
    }
}
