/** The line-item table of the invoice page (InvoiceWebViewClient kind 0): its header row and its rows. */
package app.invoice

import android.text.TextUtils
import androidx.compose.runtime.MutableState
import app.currency.Currency
import app.currency.InvoiceItem

/** The header row of the line-item table. */
fun buildItemHeaderRow(
    background: MutableState<String>,
    headerStyle: MutableState<String>,
    headerTitle: MutableState<String>,
    headerSubtitle: MutableState<String>,
    headerFooter: MutableState<String>,
    invoice: MutableState<*>,
    currency: MutableState<Currency>
): String =
    "<tr><th>#</th><th>Item</th><th>Price</th><th>Qty</th><th>Discount</th><th>Tax</th><th>Total</th></tr>"

/** One table row a line item, numbered from 1, amounts with two decimals and the currency symbol. */
fun joinItemRows(
    lineItems: MutableState<List<InvoiceItem>>,
    background: MutableState<String>,
    headerStyle: MutableState<String>,
    headerTitle: MutableState<String>,
    headerSubtitle: MutableState<String>,
    headerFooter: MutableState<String>,
    invoice: MutableState<*>,
    currency: MutableState<Currency>
): String {
    val symbol = currency.value.symbol
    val rows = StringBuilder()
    for ((i, item) in lineItems.value.withIndex()) {
        val discountLabel =
            if (item.discountType?.lowercase() == "percentage") "%.2f".format(item.discount) + "%"
            else "$symbol ${"%.2f".format(item.discount)}"
        rows.append("<tr><td>").append(i + 1).append(".</td><td>").append(TextUtils.htmlEncode(item.name ?: ""))
            .append("</td><td>").append(symbol).append(" ").append("%.2f".format(item.price))
            .append("</td><td>").append(item.quantity).append("</td><td>").append(discountLabel)
            .append("</td><td>").append("%.2f".format(item.tax)).append("%</td><td>").append(symbol)
            .append(" ").append("%.2f".format(item.total)).append("</td></tr>")
    }
    return rows.toString()
}
