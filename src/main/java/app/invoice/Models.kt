/** The data models the invoice and profile screens name in this package. */
package app.invoice

import app.currency.Category
import app.currency.Invoice
import app.currency.Notification2
import app.currency.Product

/** An item row of tbl_itemlist, as the item lists name it. */
typealias Item = Product

/** An item row of tbl_itemlist, as the item picker names it. */
typealias ItemsEntity = Product

/** A country of the profile form's country list. */
data class CountryItem(val countryId: Int, val countryCode: String, val countryName: String) {
    /** The id the form passes on with the chosen country. */
    val id: Int get() = countryId
}

/** A user entry of the shared settings the cloud listener loads. */
class User

/** A user type entry of the shared settings the cloud listener loads. */
class Usertype

/** A price list entry of the shared settings the cloud listener loads. */
class Pricelist

/** The restore and backup coroutines' progress callback (FloatSetterAction: a Float into the progress state). */
typealias DatabaseHelper = (Float) -> Any?

/** The length check under the name the record actions use. */
object StringCheck {
    /** The length of s, 0 for null. */
    @JvmStatic
    fun lengthOf(s: String?): Int = app.util.StringCheck.length(s)
}

/** A Product built from tbl_itemlist's column names, as the local data task names them. */
fun Product(
    id: Int, catid: Int, colorid: String?, name: String?, catname: String?, quantity: String,
    cost: String, sale: String, sizeweight: String, upc: String, date: String, dateadded: String,
    dateupdated: String, description: String, imagePath: String?
): Product = Product(
    id, catid, colorid, name, catname, quantity, cost, sale, sizeweight, upc, date, dateadded,
    dateupdated, description, imagePath
)

/** A Category built from tbl_categorylist's values, as the category query names them. */
fun Category(id: Int, cat_id: Int, categoryItemCount: Int, categoryName: String, colorID: String): Category =
    Category(id = id, catId = cat_id, count = categoryItemCount, name = categoryName, colorId = colorID)

/** A Notification2 from tbl_notifications' values in the order the notification loader reads them. */
fun Notification2(id: Int, unread: Int, title: String, msg: String, msgType: String, date: String): Notification2 =
    Notification2(id = id, title = title, msg = msg, msgType = msgType, unread = unread, date = date)

/** A new Product (id 0) built from an imported row, as the file import names its values. */
fun Product(
    catid: Int, colorid: String?, name: String?, catname: String?, quantity: String, costprice: String,
    saleprice: String, sizeweight: String, upccode: String, date: String, dateadded: String,
    dateupdated: String, description: String, image: String?
): Product = Product(
    0, catid, colorid, name, catname, quantity, costprice, saleprice, sizeweight, upccode, date, dateadded,
    dateupdated, description, image
)

/** An Invoice (InvoiceRecord) of the invoice list, from the columns the list query selects; the others stay empty. */
fun InvoiceListItem(id: Int, itemid: Int, name: String, title: String, date: String, billto: String, status: String): Invoice =
    Invoice(id, itemid, title, name, date, billto, "", "", "", "", "", "", "", status)
