/** Writes the items as an XLSX workbook to the stream (kind 10, as ExcelExporter hands it one): bold headers, then one row an item, each value under its visible column. */
package app.export

import app.currency.Product
import app.invoice.ExportColumns
import java.io.OutputStream
import org.dhatim.fastexcel.Workbook

/**
 * kind is read only by a when that has just an else branch, so every kind writes the same
 * workbook. Columns whose ExportColumns flag is null or false are left out, because each check is
 * `== true`.
 */
class WorkbookWriter(private val kind: Int, private val columns: ExportColumns, private val items: List<*>) : (OutputStream) -> Unit {
    override fun invoke(output: OutputStream) {
        when (kind) {
            else -> {
                // The workbook writes straight to the caller's stream. finish() must run after all
                // cells are set, or the XLSX on the stream is incomplete.
                val workbook = Workbook(output, "MyPriceListApp", "1.0")
                val worksheet = workbook.newWorksheet("Items")
                // q is the next free header column. Item Name always takes column 0. Example: with
                // only sizeWeight and quantity on, the headers are 0 Item Name, 1 Size/Weight, 2
                // Quantity, and q ends at 3.
                var q = 0
                worksheet.value(0, q++, "Item Name")
                if (columns.category == true) worksheet.value(0, q++, "Category")
                if (columns.sizeWeight == true) worksheet.value(0, q++, "Size/Weight")
                if (columns.quantity == true) worksheet.value(0, q++, "Quantity")
                if (columns.costPrice == true) worksheet.value(0, q++, "Cost Price (₹)")
                if (columns.salePrice == true) worksheet.value(0, q++, "Sale Price (₹)")
                if (columns.description == true) worksheet.value(0, q++, "Description")
                if (columns.upcCode == true) worksheet.value(0, q++, "UPC Code")
                // Bolds exactly the q header cells that were written, here 0 to q-1.
                for (i in 0 until q) {
                    worksheet.style(0, i).bold().set()
                }
                // Data starts at row 1, below the header. Each row tests the flags in the same
                // order as the header, so every value lands under its own column. An item that is
                // not a Product fails the cast with ClassCastException.
                for ((i, any) in items.withIndex()) {
                    val item = any as Product
                    val row = i + 1
                    worksheet.value(row, 0, item.name)
                    var c = 1
                    if (columns.category == true) worksheet.value(row, c++, item.catName)
                    // A blank size/weight, quantity or description is written as "NA". The name,
                    // category, prices and UPC are written as they are.
                    if (columns.sizeWeight == true) worksheet.value(row, c++, if (item.sizeWeight.isBlank()) "NA" else item.sizeWeight)
                    if (columns.quantity == true) worksheet.value(row, c++, if (item.qty.isBlank()) "NA" else item.qty)
                    if (columns.costPrice == true) worksheet.value(row, c++, item.costPrice)
                    if (columns.salePrice == true) worksheet.value(row, c++, item.salePrice)
                    if (columns.description == true) worksheet.value(row, c++, if (item.description.isBlank()) "NA" else item.description)
                    if (columns.upcCode == true) worksheet.value(row, c++, item.upc)
                }
                workbook.finish()
            }
        }
    }
}
