/** The wrapper names (q1.f_2, S1.s_2/S1.l, O1.O, T1.x_2, Z1.k_2) meet the holders that take the real types. */
package app.ui2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WrapperNamesTest {
    private fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun shown(n: SemanticsNode, out: MutableList<String> = mutableListOf()): List<String> {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        n.config.getOrNull(SemanticsProperties.EditableText)?.let { out += "field:${it.text}" }
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "icon:$it" }
        n.children.forEach { shown(it, out) }
        return out
    }

    @Test
    fun navItemsBuildTheirIconsOnceAndCacheThem() {
        val items = NavItems.all
        assertEquals(listOf("Home", "Categories", "Invoices", "Settings"), items.map { it.title })
        assertEquals("Filled.Home", items[0].filledIcon.real().name)
        assertEquals("Outlined.Home", items[0].outlinedIcon.real().name)
        assertSame(aa.b_2.e, items[0].filledIcon)
        assertSame(P6.f_2.g, items[1].outlinedIcon)
        assertSame(Icons.Outlined.Settings, items[3].outlinedIcon.real())
        // The short-named path builder draws the same path as the icon's path data.
        val path = (items[0].filledIcon.real().root[0] as VectorPath).pathData
        assertEquals(PathParser().parsePathString("M10 20v-6h4v6h5v-8h3L12 3 2 12h3v8z").toNodes(), path)
    }

    @Test
    fun holdersTakeTheWrappedNames() {
        val message = mutableStateOf<Any?>(T1.x_2("hello", 0L, 6))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val c = currentComposer
            androidx.compose.foundation.layout.Column {
                M0.M0_2.b(HomeItem.INSTANCE.filledIcon, "Home", null, 0L, c, 48, 12)
                M0.a3_2.d("Dark", null, 0L, K.h_2.y(14), null, S1.s_2.Y, app.currency.UiHelpers.typography, 0L, null,
                    Z1.k_2(3), 0L, 0, false, 0, 0, null, O1.O.d, c, 0, 0, 129834)
                u0.h_2.a(message.value!!, app.invoice.SuccessCallbackWrapper(message, 15), androidx.compose.ui.Modifier,
                    false, O8.F_2.e("textInputChat", c).a, null, null, false, 4, 0, null, null,
                    k1.X_2(k1.t_2.b), null, c, 0)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val texts = shown(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(texts.toString(), texts.containsAll(listOf("icon:Home", "Dark", "field:hello")))
        // Typing hands the app's callback a T1.x_2 again, which the state keeps.
        fun field(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.EditableText) != null) n else n.children.firstNotNullOfOrNull { field(it) }
        val node = field(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)!!
        node.config[androidx.compose.ui.semantics.SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("hi"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("hi", (message.value as T1.x_2).a.b)
        assertEquals("Center", Z1.k_2(3).real().toString())
    }
}
