/** The invoice form (AddEditInvoice): an invoice with two line items shows their total. */
package app.invoice

import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import org.robolectric.RuntimeEnvironment
import app.currency.createNewInvoice
import com.welvora.mypricelist.screens.AddEditInvoice
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Screen

@RunWith(RobolectricTestRunner::class)
class InvoiceFormTest {
    private fun line(invoiceId: Int, name: String, price: String, quantity: String, discount: String, type: String, tax: String) =
        saveInvoice(RuntimeEnvironment.getApplication(), null, mutableStateOf(name), mutableStateOf(""), mutableStateOf(false),
            mutableStateOf(price), mutableStateOf(quantity), mutableStateOf(discount), mutableStateOf(tax), mutableStateOf<Int?>(null),
            mutableStateOf(type), mutableStateOf<Int?>(invoiceId), true)

    @Test
    fun invoiceWithTwoItemsShowsTheirTotal() {
        val context = RuntimeEnvironment.getApplication()
        var id = -1
        createNewInvoice(context) { id = it }
        // 2 x 50 less 10 % plus 5 % tax = 94.50; 3 x 20 less a flat 5 = 55.00.
        line(id, "Widget", "50", "2", "10", "percentage", "5")
        line(id, "Bolt", "20", "3", "5", "flat", "0")

        val screen = Screen.start<AddEditInvoice>(Intent(context, AddEditInvoice::class.java).putExtra("id", id).putExtra("isEdit", true))
        val lines = Screen.lines(screen)
        val text = lines.joinToString("\n")
        assertTrue(text, lines.any { it.contains("INV-") })
        assertTrue(text, lines.any { it.contains("94.50") })
        assertTrue(text, lines.any { it.contains("55.00") })
        // Subtotal and Total: no invoice discount, tax or shipping.
        assertTrue(text, lines.count { it.contains("149.50") } >= 2)
    }
}
