/*
 * Fills an invoice web page once it has loaded, by queuing JavaScript calls built from the Compose
 * state holders passed in. When pageType is 0, the header row and item rows come from
 * buildItemHeaderRow and joinItemRows and are pushed into the page in two calls. Any other
 * pageType pushes the background, the header, the invoice record's fields and an HTML table of
 * line items. Values are read from the states at page-finish time, and the loading state is
 * cleared at the end of either path.
 */
package app.invoice

import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import app.currency.Constants
import app.currency.Currency
import app.currency.InvoiceItem
import app.currency.InvoiceRecord
import org.json.JSONObject
import java.util.regex.Pattern
import androidx.compose.runtime.MutableState

/**
 * The discount state is used only for its currency symbol, which prefixes every money amount sent
 * to the page.
 */
class InvoiceWebViewClient(
    private val webView: WebView,
    private val background: MutableState<String>,
    private val headerStyle: MutableState<String>,
    private val headerTitle: MutableState<String>,
    private val headerSubtitle: MutableState<String>,
    private val headerFooter: MutableState<String>,
    private val invoice: MutableState<InvoiceRecord?>,
    private val discount: MutableState<Currency>,
    private val lineItems: MutableState<List<InvoiceItem>>,
    private val loading: MutableState<Boolean>,
    private val pageType: Int
) : WebViewClient() {
    /**
     * Runs once per finished page load, and all calls are issued in the order written.
     * JSONObject.quote turns a Kotlin string into an escaped, double-quoted JavaScript literal.
     */
    override fun onPageFinished(view: WebView, url: String?) {
        when (pageType) {
            0 -> {
                super.onPageFinished(view, url)
                val header = buildItemHeaderRow(
                    background,
                    headerStyle,
                    headerTitle,
                    headerSubtitle,
                    headerFooter,
                    invoice,
                    discount
                )
                val items = joinItemRows(
                    lineItems,
                    background,
                    headerStyle,
                    headerTitle,
                    headerSubtitle,
                    headerFooter,
                    invoice,
                    discount
                )
                // The header is placed inside a JavaScript template literal in backticks, while
                // the items go through JSONObject.quote.
                webView.evaluateJavascript("setTableHeader(`${header}`);", null)
                webView.evaluateJavascript("showContent(${JSONObject.quote(items)});", null)
                // evaluateJavascript is asynchronous and has no callback here, so loading is
                // cleared once the scripts are queued, not once they have run.
                loading.value = false
            }
            else -> {
                super.onPageFinished(view, url)
                webView.evaluateJavascript("setBackground('${background.value}');", null)
                // For the "default" style, nulls are passed in place of the three header texts;
                // any other style sends the title, subtitle and footer as quoted strings.
                if (headerStyle.value == "default") {
                    webView.evaluateJavascript(
                        "setCustomHeader(null,null,null,'${headerStyle.value}');",
                        null
                    )
                } else {
                    webView.evaluateJavascript(
                        "setCustomHeader(${JSONObject.quote(headerTitle.value)},${JSONObject.quote(headerSubtitle.value)},${JSONObject.quote(headerFooter.value)},'${headerStyle.value}');",
                        null
                    )
                }
                // With no invoice record, only the background and header are applied before
                // loading is cleared.
                val invoiceItem = invoice.value
                if (invoiceItem != null) {
                    val id = invoiceItem.id
                    val name = invoiceItem.name
                    val date = invoiceItem.date
                    val billFrom = invoiceItem.billFrom
                    val billTo = invoiceItem.billTo
                    val tax = invoiceItem.tax
                    val signature = invoiceItem.signature
                    val notes = invoiceItem.notes
                    val status = invoiceItem.status
                    // Empty or non-numeric discount and shipping text becomes null here and is
                    // later sent as 0.00.
                    val disc = invoiceItem.discount.toDoubleOrNull()
                    val discType = invoiceItem.discountType
                    val ship = invoiceItem.shipping.toDoubleOrNull()
                    webView.evaluateJavascript("setHeaderInfo(${JSONObject.quote("$id")},${JSONObject.quote(name)},${JSONObject.quote(date)});", null)
                    // A non-blank billFrom must be JSON object text, because the JSONObject
                    // constructor throws JSONException otherwise. optString returns "" for a
                    // missing key, so absent fields reach the page as empty strings.
                    if (!billFrom.isBlank()) {
                        val business = JSONObject(billFrom)
                        val businessAddress = business.optString("address")
                        val businessId = business.optString("id")
                        val businessName = business.optString("name")
                        val businessPhone = business.optString("phone")
                        val businessEmail = business.optString("email")
                        val businessWebsite = business.optString("website")
                        val businessInfo = business.optString("info")
                        // Each line break, whether CRLF, LF or CR, becomes <br> so the address
                        // keeps its lines in HTML. \r\n is tried first, so a CRLF pair yields one
                        // <br> rather than two.
                        val businessAddressString =
                            Pattern.compile("(\r\n|\n|\r)").matcher(businessAddress)
                                .replaceAll("<br>")
                        // The argument order is id, name, address, phone, email, website and info,
                        // and it has to match the parameter order of setBusiness.
                        val businessDetailsStr = listOf(businessId, businessName, businessAddressString, businessPhone, businessEmail, businessWebsite, businessInfo).joinToString(",") { JSONObject.quote(it) }
                        webView.evaluateJavascript(
                            "setBusiness($businessDetailsStr);",
                            null
                        )
                    }
                    if (!billTo.isBlank()) {
                        val client = JSONObject(billTo)
                        val clientAddress = client.optString("address")
                        val clientId = client.optString("id")
                        val clientName = client.optString("name")
                        val clientCompanyName = client.optString("companyName")
                        val clientPhone = client.optString("phone")
                        val clientEmail = client.optString("email")
                        val clientInfo = client.optString("info")
                        val clientAddressString =
                            Pattern.compile("(\r\n|\n|\r)").matcher(clientAddress)
                                .replaceAll("<br>")
                        // The client list has companyName right after name and has no website,
                        // giving seven arguments for setClient.
                        val clientDetailsString = listOf(clientId, clientName, clientCompanyName, clientAddressString, clientPhone, clientEmail, clientInfo).joinToString(",") { JSONObject.quote(it) }
                        webView.evaluateJavascript(
                            "setClient($clientDetailsString);",
                            null
                        )
                    }
                    // tax is a JSON object whose name and value are both sent as strings, so the
                    // value reaches the page unformatted.
                    if (!tax.isBlank()) {
                        val taxList = JSONObject(tax)
                        val taxName = taxList.optString("name")
                        val taxValue = taxList.optString("value")
                        webView.evaluateJavascript(
                            "setTax(${JSONObject.quote(taxName)},${JSONObject.quote(taxValue)});",
                            null
                        )
                    }
                    if (!signature.isBlank()) {
                        val sig = JSONObject(signature)
                        val signatureId = sig.optString("id")
                        val signatureName = sig.optString("name")
                        val signatureImage = sig.optString("image")
                        webView.evaluateJavascript(
                            "setSignature(${JSONObject.quote(signatureId)},${JSONObject.quote(signatureName)},${JSONObject.quote(signatureImage)});",
                            null
                        )
                    }
                    if (!notes.isBlank()) {
                        // Only LF is replaced here, with <br/>, so "a\r\nb" becomes "a\r<br/>b".
                        val invoiceNotes = notes.replace("\n", "<br/>")
                        webView.evaluateJavascript("setNotes(${JSONObject.quote(invoiceNotes)});", null)
                    }
                    // The paid stamp is sent only when status is exactly the string "1".
                    if (status == "1") {
                        val paidStamp = Constants.paidStamp
                        webView.evaluateJavascript("setPaidStamp('$paidStamp');", null)
                    }
                    val discountValue = disc ?: 0.00
                    // Uses the default locale, so 5 becomes "5.00" in most locales, but in locales
                    // with a decimal comma it becomes "5,00".
                    val formattedDiscount = "%.2f".format(discountValue)
                    val discountType = discType
                    val currency = discount.value.symbol
                    webView.evaluateJavascript(
                        "setDiscount('$formattedDiscount','$discountType','$currency');",
                        null
                    )
                    // Shipping follows the same rule as discount: unparsable text becomes 0.00 and
                    // the value is formatted to two decimals.
                    val invoiceShipping = ship ?: 0.00
                    val formattedShipping = "%.2f".format(invoiceShipping)
                    webView.evaluateJavascript(
                        "setShipping('$formattedShipping','${discount.value.symbol}');",
                        null
                    )
                    val itemsList = lineItems.value
                    // An empty list sends neither setItems nor setItemsTotal.
                    if (itemsList.isNotEmpty()) {
                        val symbol = discount.value.symbol
                        var total = 0.00
                        val rows = StringBuilder()
                        for ((i, item) in itemsList.withIndex()) {
                            val num = i + 1
                            // discountType is compared without regard to case. A discount of 10
                            // gives "10.00%" for "percentage" and "$ 10.00" for any other type
                            // when the symbol is "$". A null discountType or name throws
                            // NullPointerException.
                            val discountLabel =
                                if (item.discountType!!.lowercase() == "percentage") "%.2f".format(item.discount) + "%"
                                else "$symbol ${"%.2f".format(item.discount)}"
                            // Double quotes become two apostrophes before the name is
                            // HTML-escaped, so the escaped text goes into the cell.
                            val product = TextUtils.htmlEncode(item.name!!.replace("\"", "''"))
                            val price = "%.2f".format(item.price)
                            val qty = item.quantity
                            val tax = "%.2f".format(item.tax)
                            val lineTotal = "%.2f".format(item.total)
                            // The total adds up each item's stored total and does not recompute it
                            // from price and quantity. Items of 10.00 and 5.50 give "15.50".
                            total += item.total
                            rows.append("<tr>")
                            rows.append("<td>").append(num).append(".</td>")
                            rows.append("<td>").append(product).append("</td>")
                            rows.append("<td>").append(symbol).append(" ").append(price)
                                .append("</td>")
                            rows.append("<td>").append(qty).append("</td>")
                            rows.append("<td>").append(discountLabel).append("</td>")
                            rows.append("<td>").append(tax).append("%</td>")
                            rows.append("<td>").append(symbol).append(" ").append(lineTotal)
                                .append("</td>")
                            rows.append("</tr>")
                        }
                        // All the row markup goes as one quoted string, and the item count goes as
                        // a double-quoted string.
                        webView.evaluateJavascript(
                            "setItems(${JSONObject.quote(rows.toString())}, \"${lineItems.value.size}\")",
                            null
                        )
                        webView.evaluateJavascript(
                            "setItemsTotal(\"${"%.2f".format(total)}\")",
                            null
                        )
                    }
                }
                loading.value = false
            }
        }
    }
}
