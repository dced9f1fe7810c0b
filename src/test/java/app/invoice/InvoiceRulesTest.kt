/** The invoice rules under the screens: a new invoice, its parties, two line items, the totals, Paid, the preview page's calls, the discount clamp. */
package app.invoice

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import app.currency.Business
import app.currency.Currency
import app.currency.Invoice
import app.currency.InvoiceItem
import app.currency.PriceListDatabase
import app.currency.Tax
import app.currency.createNewInvoice
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InvoiceRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun newInvoice(): Int {
        var id = -1
        createNewInvoice(context) { id = it }
        return id
    }

    private fun addItem(invoiceId: Int, name: String, price: String, qty: String, discount: String, type: String, tax: String) {
        val error = mutableStateOf(false)
        saveInvoice(context, null, mutableStateOf(name), mutableStateOf(""), error, mutableStateOf(price),
            mutableStateOf(qty), mutableStateOf(discount), mutableStateOf(tax), mutableStateOf<Int?>(null),
            mutableStateOf(type), mutableStateOf<Int?>(invoiceId), true)
        assertEquals(false, error.value)
    }

    private fun items(invoiceId: Int): List<InvoiceItem> =
        PriceListDatabase(context).readableDatabase.rawQuery(
            "SELECT * FROM tbl_itemlistinvoice WHERE itemid = ? ORDER BY id", arrayOf(invoiceId.toString())
        ).use { c ->
            generateSequence {
                if (!c.moveToNext()) null else InvoiceItem(
                    c.getInt(c.getColumnIndexOrThrow("id")), c.getInt(c.getColumnIndexOrThrow("itemid")),
                    c.getString(c.getColumnIndexOrThrow("name")), c.getDouble(c.getColumnIndexOrThrow("price")),
                    c.getString(c.getColumnIndexOrThrow("quantity")), c.getDouble(c.getColumnIndexOrThrow("discount")),
                    c.getString(c.getColumnIndexOrThrow("discounttype")), c.getDouble(c.getColumnIndexOrThrow("tax")), 0L, 0L
                )
            }.toList()
        }

    private fun invoice(id: Int): Invoice =
        PriceListDatabase(context).readableDatabase.rawQuery("SELECT * FROM tbl_invoicelist WHERE id = ?", arrayOf(id.toString())).use { c ->
            c.moveToFirst()
            fun s(col: String) = c.getString(c.getColumnIndexOrThrow(col)) ?: ""
            Invoice(id, 0, s("title"), s("name"), s("date"), s("billto"), s("billfrom"), s("discount"),
                s("discounttype"), s("tax"), s("shipping"), s("signature"), s("notes"), s("status"))
        }

    @Test
    fun invoiceWithPartiesAndTwoItemsTotalsTurnsPaidAndPreviews() {
        val id = newInvoice()
        assertEquals("INV-%06d".format(id), invoice(id).name)

        // The business comes back from its list screen for result.
        val business = Business(7, "Acme Ltd", "1 Main St", "555", "a@acme.test", "acme.test", "")
        val label = mutableStateOf<Any?>("")
        ResultCallbacks(context, mutableStateOf(null), mutableStateOf<Any?>(id), label, 0)
            .invoke(ActivityResult(-1, Intent().putExtra("selectedBusiness", business)))
        assertEquals("Acme Ltd", label.value)
        // The business is written into the invoice row's billfrom field.
        assertTrue(invoice(id).billFrom.contains("Acme Ltd"))
        // The client and the tax as the invoice row holds them.
        val db = PriceListDatabase(context).writableDatabase
        db.update("tbl_invoicelist", ContentValues().apply {
            put("billto", """{"id":3,"name":"Bob Client","companyName":"Bob Co","address":"2 High St","phone":"","email":"","info":""}""")
            put("tax", Json.encodeToString(Tax.serializer(), Tax(2, "VAT", "5")))
            put("shipping", "10"); put("discount", "0"); put("discounttype", "percentage")
        }, "id = ?", arrayOf(id.toString()))
        db.close()

        addItem(id, "Widget", "50", "2", "10", "percentage", "0")   // 100 less 10 % = 90
        addItem(id, "Service", "100", "1", "15", "flat", "0")       // 100 less 15 = 85
        val lines = items(id)
        assertEquals(listOf(90.0, 85.0), lines.map { it.total })

        // The subtotal state starts at the sum of the saved line totals, 90 + 85 = 175.
        val subtotal = mutableDoubleStateOf(lines.sumOf { it.total })
        val total = mutableDoubleStateOf(0.0)
        val discountTotal = mutableDoubleStateOf(0.0)
        val taxTotal = mutableDoubleStateOf(0.0)
        // updateTotals suspends, hence runBlocking. With 5 % tax, shipping 10 and no discount it
        // yields tax 175 × 0.05 = 8.75 and total 175 + 8.75 + 10 = 193.75, and the subtotal stays
        // at 175.
        runBlocking {
            updateTotals(subtotal, total, discountTotal, mutableStateOf<Tax?>(Tax(2, "VAT", "5")), taxTotal,
                mutableStateOf("10"), mutableStateOf("0"), mutableStateOf("percentage"))
        }
        assertEquals(175.0, subtotal.doubleValue, 1e-9)
        assertEquals(8.75, taxTotal.doubleValue, 1e-9)
        assertEquals(193.75, total.doubleValue, 1e-9)

        // Paid.
        val paid = mutableStateOf(false)
        // Passing true marks the invoice paid: the state flips and the row's status column becomes
        // 1, which the preview then shows as the paid stamp.
        InvoiceStatusHandler(context, mutableStateOf<Int?>(id), paid).invoke(true)
        assertEquals(true, paid.value)
        assertEquals("1", invoice(id).status)

        // The preview page is filled through its JavaScript calls.
        val calls = mutableListOf<String>()
        // This WebView records each script instead of running it, so the preview's calls can be
        // checked as text without a loaded page.
        val web = object : WebView(context) {
            override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) { calls += script }
        }
        val loading = mutableStateOf(true)
        // onPageFinished is called directly rather than through a page load. It pushes the
        // invoice, the currency and the lines into the page, then clears the loading state.
        InvoiceWebViewClient(web, mutableStateOf("#ffffff"), mutableStateOf("default"), mutableStateOf(""),
            mutableStateOf(""), mutableStateOf(""), mutableStateOf<Invoice?>(invoice(id)), mutableStateOf(Currency("Dollar", "$")),
            mutableStateOf(lines), loading, 1).onPageFinished(web, "file:///android_asset/html/invoice_preview.html")
        val js = calls.joinToString("\n")
        // The business and the client come out of their stored JSON by id and name. Their fields
        // are double-quoted for JavaScript, while shipping goes out with two decimals in single
        // quotes.
        assertTrue(js, js.contains("setBusiness(\"7\",\"Acme Ltd\""))
        assertTrue(js, js.contains("setClient(\"3\",\"Bob Client\",\"Bob Co\""))
        assertTrue(js, js.contains("setTax(\"VAT\",\"5\")"))
        assertTrue(js, js.contains("setPaidStamp("))
        assertTrue(js, js.contains("setShipping('10.00','$')"))
        assertTrue(js, js.contains("setItemsTotal(\"175.00\")"))
        // A percentage discount shows as 10.00%, and a flat one as the symbol, a space and the
        // amount, $ 15.00.
        assertTrue(js, js.contains("10.00%") && js.contains("$ 15.00"))
        assertEquals(false, loading.value)
    }

    @Test
    fun discountAboveTheLimitIsClamped() {
        // Runs HeaderPrefsLoader on a field holding typed and returns what the field holds
        // afterwards. When the text changed, the same new text must also have reached onChange.
        fun clamp(type: String, price: String, qty: String, typed: String): String {
            val state = mutableStateOf(TextFieldValue(typed))
            var told: Any? = null
            val onChange = object : g9.b_2 { override fun invoke(p1: Any?): Any? { told = p1; return Unit } }
            runBlocking { HeaderPrefsLoader(type, price, qty, onChange, {}, state).invoke(this) }
            if (state.value.text != typed) assertEquals(state.value.text, told)
            return state.value.text
        }
        // A percentage discount is capped at 100, so 150 becomes 100 while 40 stays.
        assertEquals("100", clamp("percentage", "50", "2", "150"))
        assertEquals("40", clamp("percentage", "50", "2", "40"))
        // A flat discount is capped at price × quantity: 37.2 × 3 = 111.6, written with two
        // decimals as 111.60. The value 80 stays, being under 50 × 2 = 100.
        assertEquals("111.60", clamp("flat", "37.2", "3", "150"))
        assertEquals("80", clamp("flat", "50", "2", "80"))

        // A stored item opened with a discount above its limit is cut the same way, and its total follows.
        val price = mutableStateOf("50"); val qty = mutableStateOf("2"); val discount = mutableStateOf("250")
        val type = mutableStateOf("flat"); val total = mutableStateOf("")
        // A flat 250 on 50 × 2 is cut to 100.00, and the total 100 − 100 with no tax becomes 0.00.
        price.validateAndFixTotals(qty, discount, mutableStateOf("0"), type, total)
        assertEquals("100.00", discount.value)
        assertEquals("0.00", total.value)
        // The tax field takes at most 100, and the total is recomputed.
        val taxField = mutableStateOf("")
        NumericInputFilter(taxField, price, qty, discount, type, total, 2).invoke("150")
        assertEquals("100", taxField.value)
    }
}
