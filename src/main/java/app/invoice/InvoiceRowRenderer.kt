package app.invoice

import app.currency.Product
import P0.Z_2
import java.util.regex.Pattern

// Renders one item as an HTML table row; each optional column appears when its flag is set.
class InvoiceRowRenderer(
    private val showFirstColumn: Z_2<Boolean>,
    private val showSecondColumn: Z_2<Boolean>,
    private val showThirdColumn: Z_2<Boolean>,
    private val showFourthColumn: Z_2<Boolean>,
    private val showFifthColumn: Z_2<Boolean>,
    private val showSixthColumn: Z_2<Boolean>,
    private val showNotes: Z_2<Boolean>,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): CharSequence {
        val item = p1 as Product
        var size = item.sizeWeight
        // A blank value (empty or whitespace only) is shown as "NA", so the cell always has text.
        if (size.isBlank()) {
            size = "NA"
        }

        var qty = item.qty
        if (qty.isBlank()) {
            qty = "NA"
        }

        var desc = item.description
        if (desc.isBlank()) {
            desc = "NA"
        }

        // \r\n is listed first, so a CRLF break becomes one space, not two. For example, "a\r\nb"
        // becomes "a b". The result is escaped here, so col6 inserts it as is. Escaping it again
        // would show "&amp;amp;".
        val cleanDescription = escapeHtml(Pattern.compile("(\r\n|\n|\r)").matcher(desc).replaceAll(" "))

        val col1 = if (showFirstColumn.value) {
            """<td>${escapeHtml(item.catName.toString())}</td>"""
        } else {
            ""
        }
        val col2 = if (showSecondColumn.value) {
            """<td>${escapeHtml(size)}</td>"""
        } else {
            ""
        }
        val col3 = if (showThirdColumn.value) {
            """<td>${escapeHtml(qty)}</td>"""
        } else {
            ""
        }
        val col4 = if (showFourthColumn.value) {
            """<td>${escapeHtml(item.costPrice.toString())}</td>"""
        } else {
            ""
        }
        val col5 = if (showFifthColumn.value) {
            """<td>${escapeHtml(item.salePrice.toString())}</td>"""
        } else {
            ""
        }
        val col6 = if (showSixthColumn.value) {
            """<td>$cleanDescription</td>"""
        } else {
            ""
        }
        val col7 = if (showNotes.value) {
            """<td>${escapeHtml(item.upc.toString())}</td>"""
        } else {
            ""
        }

        // The name cell is always present. A hidden column leaves only whitespace, which HTML
        // ignores.
        return "\n            <tr>\n                <td>${escapeHtml(item.name.toString())}</td>\n                $col1\n                $col2\n                $col3\n                $col4\n                $col5\n                $col6\n                $col7\n            </tr>\n            "
        }

    /**
     * Escapes the five HTML-significant characters so item text can't open tags or break quoted
     * attributes. For example, `A&B <x>` becomes `A&amp;B &lt;x&gt;`.
     */
    private fun escapeHtml(text: String): String {
        val sb = StringBuilder(text.length)
        for (c in text) {
            when (c) {
                '&' -> sb.append("&amp;")
                '<' -> sb.append("&lt;")
                '>' -> sb.append("&gt;")
                '"' -> sb.append("&quot;")
                '\'' -> sb.append("&#39;")
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }
}
