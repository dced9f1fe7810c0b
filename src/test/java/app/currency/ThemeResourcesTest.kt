/** The palette under the light and the dark theme, and the functions the invoice page offers the app. */
package app.currency

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemeResourcesTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun contrast(a: Color, b: Color): Float {
        val l1 = maxOf(a.luminance(), b.luminance()) + 0.05f
        val l2 = minOf(a.luminance(), b.luminance()) + 0.05f
        return l1 / l2
    }

    /** Renders text inside ThemedContent(themeId) and returns the palette the content saw. */
    private fun paletteShownUnder(themeId: Int): AppPalette {
        var seen: AppPalette? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ThemedContent(themeId) {
                seen = appColors()
                Text("Price list", color = appColors().textColor)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return seen!!
    }

    @Test
    fun lightAndDarkThemesShowDifferentReadableColours() {
        val light = paletteShownUnder(0)
        val dark = paletteShownUnder(1)
        assertEquals(AppPalette.light, light)
        assertEquals(AppPalette.dark, dark)
        assertNotEquals(light.background, dark.background)
        assertNotEquals(light.textColor, dark.textColor)
        for (p in listOf(light, dark)) {
            assertTrue(contrast(p.textColor, p.background) >= 4.5f)
            assertTrue(contrast(p.textColor, p.surface) >= 4.5f)
            assertTrue(contrast(p.onAccent, p.accent) >= 3f)
            // Java reads the same colour as a long field
            assertEquals(p.textColor.value.toLong(), (p as app.items.AppColors).textColor)
        }
    }

    @Test
    fun invoicePageHasTheFunctionsTheAppCalls() {
        val page = context.assets.open("html/print_pdf.html").bufferedReader().readText()
        for (f in listOf("setHeaderInfo", "setBusiness", "setClient", "setTax", "setSignature", "setNotes", "setPaidStamp",
                "setDiscount", "setShipping", "setItems", "setItemsTotal", "setTableHeader", "showContent")) {
            assertTrue(f, page.contains("function $f("))
        }
    }
}
