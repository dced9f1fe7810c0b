/** The invoice preview screen: the page of a paid invoice with its items, . */
package app.invoice

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import app.currency.CurrencyStore
import app.currency.createNewInvoice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InvoicePreviewTest {
    private fun find(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    @Test
    fun previewShowsThePaidInvoiceWithItsTotal() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var id = -1
        createNewInvoice(activity) { id = it }
        saveInvoice(activity, null, mutableStateOf("Widget"), mutableStateOf(""), mutableStateOf(false), mutableStateOf("50"),
            mutableStateOf("2"), mutableStateOf("10"), mutableStateOf("0"), mutableStateOf<Int?>(null),
            mutableStateOf("percentage"), mutableStateOf<Int?>(id), true)
        InvoiceStatusHandler(activity, mutableStateOf<Int?>(id), mutableStateOf(false)).invoke(true)

        val store = CurrencyStore(activity.getSharedPreferences("app_settings", Context.MODE_PRIVATE))
        activity.setContent { InvoiceSettingsScreen(id, store) }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        val web = find(activity.window.decorView)!!
        assertEquals("file:///android_asset/html/invoice_preview.html", shadowOf(web).lastLoadedUrl)
        // The page has loaded: the client fills it.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).lastEvaluatedJavascript, shadowOf(web).lastEvaluatedJavascript.contains("setItemsTotal(\"90.00\")"))

    }
}
