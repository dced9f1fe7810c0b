/** The palette under the light and the dark theme, and the resources the code reads by name and by number. */
package app.currency

import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.appcompat.view.ContextThemeWrapper
import com.welvora.mypricelist.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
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
    fun resourcesTheCodeReadsByNumberKeepTheirIds() {
        assertEquals(0xFFFFFFFF.toInt(), context.getColor(2131099749))
        assertEquals(context.getColor(R.color.colorAccent), context.getColor(2131099707))
        assertEquals(context.getString(R.string.app_name), context.getString(2131820579))
        assertNotNull(context.getString(2131820580))
        assertNotNull(context.getString(2131820697))
        assertNotNull(context.getDrawable(2131230972))
        assertNotNull(context.resources.getFont(2131296256))
        assertNotNull(context.resources.getFont(2131296257))
        assertEquals("http://127.0.0.1:8089/", context.getString(R.string.base_url))
    }

    @Test
    fun viewScreenLayoutsInflateWithTheIdsTheScreensLookUp() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(context, R.style.AppTheme))
        val backup = inflater.inflate(R.layout.backup_activity, null)
        for (id in intArrayOf(R.id.iv_progress, R.id.iv_cloud_backup, R.id.iv_success, R.id.iv_failed, R.id.tv_last_backup, R.id.backup_btn)) {
            assertNotNull(backup.findViewById(id))
        }
        val restore = inflater.inflate(R.layout.restore_activity, null)
        for (id in intArrayOf(R.id_2.iv_progress, R.id_2.iv_cloud_restore, R.id_2.tv_header, R.id_2.tv_last_restore, R.id_2.restore_btn)) {
            assertNotNull(restore.findViewById(id))
        }
        assertNotNull(inflater.inflate(R.layout.export_activity, null).findViewById<TextView>(R.id.tv_last_export))
        assertNotNull(inflater.inflate(R.layout.import_activity, null).findViewById<TextView>(R.id.import_btn))
        assertNotNull(inflater.inflate(R.layout.category_listcell_dark, null).findViewById(R.id_2.ib_more))
        assertNotNull(inflater.inflate(R.layout.product_listcell_onlydate_light, null).findViewById(R.id_2.txt_rs_symbol))
        val categories = inflater.inflate(R.layout.addeditcategory_activity, null)
        for (id in intArrayOf(R.id.categoryList, R.id.iv_empty, R.id.fab_category)) {
            assertNotNull(categories.findViewById(id))
        }
        val dialog = inflater.inflate(R.layout.addcategory_dialog, null)
        assertNotNull(dialog.findViewById(R.id.text_input_addcat))
        assertNotNull(dialog.findViewById(R.id.addcat_editTxt))
        assertEquals(2, context.resources.getStringArray(R.array.theme_list).size)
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
