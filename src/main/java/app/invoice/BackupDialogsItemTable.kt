@file:JvmName("BackupDialogs")
@file:JvmMultifileClass
/** The item table of the price-list preview page (TableUpdateCoroutine): its header row and one row an item, under the seven column switches. */
package app.invoice

import P0.Z_2

/** The header row: Item Name, then each column switched on (category, size/weight, quantity, cost, sale, description, UPC). */
fun buildTableHeader(
    showCategory: Z_2<Boolean>,
    showSizeWeight: Z_2<Boolean>,
    showQuantity: Z_2<Boolean>,
    showCost: Z_2<Boolean>,
    showSale: Z_2<Boolean>,
    showDescription: Z_2<Boolean>,
    showUpc: Z_2<Boolean>
): String {
    val header = StringBuilder("<tr><th>Item Name</th>")
    if (showCategory.value) header.append("<th>Category</th>")
    if (showSizeWeight.value) header.append("<th>Size/Weight</th>")
    if (showQuantity.value) header.append("<th>Quantity</th>")
    if (showCost.value) header.append("<th>Cost Price</th>")
    if (showSale.value) header.append("<th>Sale Price</th>")
    if (showDescription.value) header.append("<th>Description</th>")
    if (showUpc.value) header.append("<th>UPC Code</th>")
    return header.append("</tr>").toString()
}

/** The rows of the items the state holds, each drawn by InvoiceRowRenderer. */
fun buildTableContent(
    items: Z_2<*>,
    showCategory: Z_2<Boolean>,
    showSizeWeight: Z_2<Boolean>,
    showQuantity: Z_2<Boolean>,
    showCost: Z_2<Boolean>,
    showSale: Z_2<Boolean>,
    showDescription: Z_2<Boolean>,
    showUpc: Z_2<Boolean>
): String {
    val row = InvoiceRowRenderer(showCategory, showSizeWeight, showQuantity, showCost, showSale, showDescription, showUpc, 0)
    return (items.value as List<*>).joinToString("") { row.invoke(it) }
}
