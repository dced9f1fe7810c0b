// The price-list preview's item table (TableUpdateCoroutine kind 0): header and rows go to the page under the columns switched on.
package app.invoice

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import app.currency.Product
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ItemTableTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Wraps a value in a MutableState through P0.j0_2. The header check below casts the same
     * wrapper to P0.Z_2<Boolean>.
     */
    private fun state(value: Any?) = P0.j0_2(mutableStateOf(value))

    @Test
    fun tableShowsSwitchedOnColumnsAndEscapesText() {
        val web = WebView(context)
        val items = listOf(Product(1, 1, null, "Tea & Co", "Drinks", "", "1", "12", "", "", "", "", "", "", null))
        // Category and sale price on; size, quantity, cost, description and UPC off.
        TableUpdateCoroutine(
            state(web), state(items), state(true), state(false), state(false), state(false), state(true), state(false), state(false),
            null, 0
        ).invokeSuspend(Unit)
        // invokeSuspend is called directly with Unit. Robolectric's WebView shadow keeps the last
        // script passed to evaluateJavascript, and that script is read here.
        val script = shadowOf(web).lastEvaluatedJavascript
        // The whole table goes to the page as one showContent call, with the markup in a backtick
        // template literal.
        assertTrue(script, script.startsWith("showContent(`") && script.endsWith("`);"))
        val cells = Regex("<td>(.*?)</td>").findAll(script).map { it.groupValues[1] }.toList()
        // The name leads, followed by category and sale price, and the & in the name arrives
        // escaped as &amp;.
        assertEquals(listOf("Tea &amp; Co", "Drinks", "12"), cells)
        // buildTableHeader takes the seven column flags in the same order and puts Item Name
        // first.
        assertEquals(
            "<tr><th>Item Name</th><th>Category</th><th>Sale Price</th></tr>",
            buildTableHeader(state(true) as P0.Z_2<Boolean>, state(false) as P0.Z_2<Boolean>, state(false) as P0.Z_2<Boolean>,
                state(false) as P0.Z_2<Boolean>, state(true) as P0.Z_2<Boolean>, state(false) as P0.Z_2<Boolean>, state(false) as P0.Z_2<Boolean>)
        )
    }
}
