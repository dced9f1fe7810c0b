/** The text of one cell of an imported sheet row, trimmed; "" for a missing cell (SheetRowHandler). */
package app.invoice

import org.dhatim.fastexcel.reader.Row

fun readCellAsString(row: Row, index: Int): String =
    row.getOptionalCell(index).map { it.text ?: "" }.orElse("").trim()
