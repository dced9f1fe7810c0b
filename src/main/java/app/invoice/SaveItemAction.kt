/*
 * A function object run as a save handler for an item form. Each call first checks three fields in
 * order: item name, cost price, then sale price. The first empty field sets a message in
 * restoringbal and raises isCheckFinished. Once all three are filled, a fresh writable
 * PriceListDatabase connection is opened. A non-null itemId then leads to an update through
 * saveItem. A null itemId leads to a case-insensitive duplicate-name check and, only if no match
 * is found, an insert through saveItem. A duplicate fills the three "already exists" states
 * instead of saving. Any exception becomes a generic message, and the connection is closed on
 * every path.
 */
package app.invoice

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import app.currency.PriceListDatabase
import java.util.UUID

class SaveItemAction(
    private val saveclick: i1.l,context: Context, private val itemId: Int?,itemname: MutableState<String>,
    private val restoringbal: MutableState<String>, private val isCheckFinished: MutableState<Boolean>, itemcostprice: MutableState<String>,
    itemsaleprice: MutableState<String>, stockseldpoints: MutableState<String>, private val activity: Activity,
    currentDrawMode: MutableState<Any?>, colorselected: MutableState<Any?>, sizeSelector: P0.X_2, itemvideowith: MutableState<String>,
    itemvideoheight: MutableState<String>, seleted_imageinbyte: MutableState<Any?>, selectedimageinbaseimage: MutableState<Any?>,
    selected_imageinbaseaddimage: MutableState<Any?>,
    searchfnb: MutableState<String>, mulitpleiteminlisted: MutableState<String>, mulitpleitemfound: MutableState<Boolean>
) : () -> Unit {

    /**
     * These constructor parameters are plain, not properties, so they are copied into private
     * fields for invoke to read. The rest are declared as private properties directly.
     */
    private val context = context
    private val itemname = itemname
    private val itemcostprice = itemcostprice
    private val itemsaleprice = itemsaleprice
    private val stockseldpoints = stockseldpoints
    private val currentDrawMode = currentDrawMode
    private val colorselected = colorselected
    private val sizeSelector = sizeSelector
    private val itemvideowith = itemvideowith
    private val itemvideoheight = itemvideoheight
    private val seleted_imageinbyte = seleted_imageinbyte
    private val selectedimageinbaseimage = selectedimageinbaseimage
    private val selected_imageinbaseaddimage = selected_imageinbaseaddimage
    private val searchfnb = searchfnb
    private val mulitpleiteminlisted = mulitpleiteminlisted
    private val mulitpleitemfound = mulitpleitemfound

    override fun invoke() {
        // This runs on every invocation, before validation, so it happens even when a field is
        // missing.
        i1.l.a(saveclick)

        // Only the first empty field is reported. The check is isEmpty, not isBlank, so a name
        // made only of spaces passes here.
        if (itemname.value.isEmpty()) {
            restoringbal.value = "Please enter Item Name"
            isCheckFinished.setBoolState(true)
        } else if (itemcostprice.value.isEmpty()) {
            restoringbal.value = "Please enter Cost Price"
            isCheckFinished.setBoolState(true)
        } else if (itemsaleprice.value.isEmpty()) {
            restoringbal.value = "Please enter Sale Price"
            isCheckFinished.setBoolState(true)
        } else {
            // A new helper and connection are created on each save that passes validation.
            val dbHelper = PriceListDatabase(context)
            val db = dbHelper.writableDatabase

            try {
                if (itemId != null) {
                   // UPDATE using itemId
                    var stockpoint:String?=""
                    if (stockseldpoints.value == ""){
                        stockpoint=null
                    }else{
                        stockpoint=stockseldpoints.value
                    }

                    // The final true marks the update path for saveItem.
                    saveItem(itemId,activity,itemname,currentDrawMode,
                        itemcostprice,itemsaleprice,colorselected,
                        sizeSelector,itemvideowith,itemvideoheight,
                        seleted_imageinbyte,selectedimageinbaseimage,
                        selected_imageinbaseaddimage, restoringbal,
                        isCheckFinished,db,true)

                } else {
                    // INSERT new
                    val nameUpper = itemname.value.trim().uppercase()
                    // The name is trimmed and uppercased, and compared against UPPER(name). For
                    // example, " tea " and "TEA" both match a stored "Tea".
                    val cursor = db.rawQuery(
                        "SELECT COUNT(*) FROM tbl_itemlist WHERE UPPER(name) = ?",
                        arrayOf(nameUpper)
                    )
                    var exists = false
                    // If no row comes back, exists stays false and the insert goes ahead.
                    if (cursor.moveToFirst()) {
                        exists = cursor.getInt(0) > 0
                    }
                    cursor.close()

                    if (exists) {
                        // ✅ Show "Already Exist" dialog
                        searchfnb.value = itemname.value.trim()
                        // A new random UUID is written on each duplicate hit, so this state
                        // changes even when the same name is rejected twice in a row.
                        mulitpleiteminlisted.value = UUID.randomUUID().toString()
                        mulitpleitemfound.value = true
                        // Returning inside the try still runs the finally block, so the connection
                        // is closed on this path too.
                        return
                    }

                    val itemId = UUID.randomUUID().toString()
                    // The final false marks the insert path for saveItem.
                    saveItem(this.itemId,activity,itemname,currentDrawMode,
                        itemcostprice,itemsaleprice,colorselected,
                        sizeSelector,itemvideowith,itemvideoheight,
                        seleted_imageinbyte,selectedimageinbaseimage,
                        selected_imageinbaseaddimage, restoringbal,
                        isCheckFinished,db,false)
                }

            } catch (e: Exception) {
                // This catches failures from the query and from saveItem alike, and replaces any
                // specific error with one generic message.
                e.printStackTrace()
                restoringbal.value = "Something went wrong."
                isCheckFinished.setBoolState(true)
            } finally {
                // Runs after an update, an insert, a duplicate return or a caught exception alike.
                db.close()
            }
        }
    }
}
