/** The palette under the light and the dark theme, drawn screens in both, and the functions the invoice page offers the app. */
package app.currency

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welvora.mypricelist.screens.AddEditCategory
import com.welvora.mypricelist.screens.MainView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.Screen

@RunWith(RobolectricTestRunner::class)
class ThemeResourcesTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Contrast ratio as in the WCAG standard, (lighter luminance + 0.05) / (darker + 0.05). The
     * order of the arguments does not matter. White on black gives 1.05 / 0.05 = 21, and two equal
     * colours give 1.
     */
    private fun contrast(a: Color, b: Color): Float {
        val l1 = maxOf(a.luminance(), b.luminance()) + 0.05f
        val l2 = minOf(a.luminance(), b.luminance()) + 0.05f
        return l1 / l2
    }

    /** Renders text inside ThemedContent(themeId) and returns the palette the content saw. */
    private fun paletteShownUnder(themeId: Int): AppPalette {
        // Written from inside the composition. Idling the main looper lets the content compose
        // before it is read, and seen!! fails if it never composed.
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
        // Theme id 0 gives the light palette and 1 the dark one.
        val light = paletteShownUnder(0)
        val dark = paletteShownUnder(1)
        assertEquals(AppPalette.light, light)
        assertEquals(AppPalette.dark, dark)
        assertNotEquals(light.background, dark.background)
        assertNotEquals(light.textColor, dark.textColor)
        for (p in listOf(light, dark)) {
            // A ratio of 4.5 is the WCAG AA minimum for body text, and 3 is the minimum for large
            // text and controls.
            assertTrue(contrast(p.textColor, p.background) >= 4.5f)
            assertTrue(contrast(p.textColor, p.surface) >= 4.5f)
            assertTrue(contrast(p.onAccent, p.accent) >= 3f)
            // Java reads the same colour as a long field
            assertEquals(p.textColor.value.toLong(), (p as app.items.AppColors).textColor)
        }
    }

    /** The contrast between the text [text] as [activity] draws it, in its window or in a dialog's over it, and the colour it lies on (the commonest in its box). */
    private fun drawnContrast(activity: Activity, text: String): Float {
        // Recurses through the view tree and forces measure and layout on every Compose root it
        // finds.
        fun layout(v: View) {
            if (v is ViewRootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) layout(v.getChildAt(i))
        }
        // Six rounds of Screen.settle(400), each followed by a forced layout of every root, give
        // content that appears after an earlier pass time to be measured before it is drawn.
        repeat(6) { Screen.settle(400); Screen.roots(activity).forEach(::layout) }
        fun shows(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith(text) } == true
        // Roots are searched from the last one backwards, so when the text shows in a dialog over
        // the window, the dialog's root is drawn and not the window's.
        val view = Screen.roots(activity).last { root -> Screen.nodes(root).any(::shows) }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val box = Screen.nodes(view).first(::shows).boundsInWindow
        // Collects every pixel inside the text node's bounds. A box 40 px wide and 12 px high
        // yields 480 samples.
        val pixels = (box.left.toInt() until box.right.toInt()).flatMap { x -> (box.top.toInt() until box.bottom.toInt()).map { y -> bitmap.getPixel(x, y) } }
        // The most frequent colour in the box is taken as the background the text sits on. The
        // return line then takes the highest contrast of any pixel against it, so faint
        // anti-aliased glyph edges do not lower the result.
        val ground = Color(pixels.groupingBy { it }.eachCount().maxBy { it.value }.key)
        return pixels.maxOf { contrast(Color(it), ground) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun theDrawersEntriesAndTheFormsLabelsStandOutFromWhatTheyLieOnInBothThemes() {
        // Dark runs first, then light. The theme is read from the themeId preference, and commit
        // writes it synchronously before the activities start.
        for (themeId in listOf(1, 0)) {
            context.getSharedPreferences("app_settings", 0).edit().putInt("themeId", themeId).commit()
            val main = Screen.start<Activity>(Intent(context, MainView::class.java))
            // Opens the side drawer through the button whose content description is "Menu".
            Screen.click(main, "Menu")
            for (entry in listOf("IMPORT & EXPORT", "Import Data", "Restore Data")) {
                assertTrue("$entry, theme $themeId", drawnContrast(main, entry) >= 3f)
            }
            val form = Screen.start<Activity>(Intent(context, AddEditCategory::class.java))
            assertTrue("Category Name, theme $themeId", drawnContrast(form, "Category Name") >= 3f)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun theDeleteConfirmationsButtonsAndTheItemSheetsActionsStandOutInBothThemes() {
        // Inserts an item with bound parameters so that the main list shows a "Green tea" row to
        // click.
        PriceListDatabase(context).writableDatabase.use { it.execSQL("INSERT INTO tbl_itemlist (name, cost, sale) VALUES (?, 1, 2)", arrayOf<Any>("Green tea")) }
        for (themeId in listOf(1, 0)) {
            context.getSharedPreferences("app_settings", 0).edit().putInt("themeId", themeId).commit()
            // The extras open the form on an existing category, and clicking Delete brings up the
            // confirmation whose Delete text is measured.
            val form = Screen.start<Activity>(Intent(context, AddEditCategory::class.java).putExtra("id", 1).putExtra("catId", 1).putExtra("name", "Drinks"))
            Screen.click(form, "Delete")
            assertTrue("Delete, theme $themeId", drawnContrast(form, "Delete") >= 3f)
            val main = Screen.start<Activity>(Intent(context, MainView::class.java))
            app.invoice.laidOut(main)
            Screen.click(main, "Green tea")
            assertTrue("Edit, theme $themeId", drawnContrast(main, "Edit") >= 3f)
        }
    }

    @Test
    fun invoicePageHasTheFunctionsTheAppCalls() {
        // A plain substring test: each function must appear literally as "function name(", so a
        // function written any other way would not match.
        val page = context.assets.open("html/print_pdf.html").bufferedReader().readText()
        for (f in listOf("setHeaderInfo", "setBusiness", "setClient", "setTax", "setSignature", "setNotes", "setPaidStamp",
                "setDiscount", "setShipping", "setItems", "setItemsTotal", "setTableHeader", "showContent")) {
            assertTrue(f, page.contains("function $f("))
        }
    }
}
