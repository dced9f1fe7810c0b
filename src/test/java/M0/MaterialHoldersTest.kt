/** The Material short names draw the real Material 3 / Material 2 composables with the callers' masks. */
package M0

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MaterialHoldersTest {
    private fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun texts(n: SemanticsNode, out: MutableList<String> = mutableListOf()): List<String> {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "icon:$it" }
        n.children.forEach { texts(it, out) }
        return out
    }

    @Test
    fun topBarWithTitleIconButtonAndTextButtonShows() {
        var seen: V_2? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MaterialTheme(colorScheme = lightColorScheme(primary = Color.Red)) {
                val c = currentComposer
                seen = W_2.a.real.current as V_2
                val title: Any = { cc: Any?, _: Any? ->
                    a3_2.d("Invoices", null, 0L, K.h_2.y(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, cc as androidx.compose.runtime.Composer, 0, 0, 261930)
                }
                val nav: Any = { cc: Any?, _: Any? ->
                    e2_2.e({}, null, false, null, null, { c2: Any?, _: Any? ->
                        M0_2.b(aa.b_2.y(), "Back", null, 0L, c2 as androidx.compose.runtime.Composer, 48, 12)
                    }, cc as androidx.compose.runtime.Composer, 1572864, 62)
                }
                s_2.b(title, null, nav, null, 0f, null, o3_2.a(Color.Red.value.toLong(), c), c, 390, 186)
                e2_2.i({}, null, false, null, null, null, { _: Any?, c3: Any?, _: Any? ->
                    a3_2.d("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, c3 as androidx.compose.runtime.Composer, 6, 0, 262142)
                }, c, 805306368, 510)
            }
        }
        ShadowLooper.idleMainLooper()
        val shown = texts(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), shown.containsAll(listOf("Invoices", "icon:Back", "OK")))
        assertEquals(Color.Red.value.toLong(), seen!!.a)
    }

    @Test
    fun menuItemDividerIconsAndResourcesShow() {
        var black = 0L
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val c = currentComposer
            androidx.compose.foundation.layout.Column {
                G0.a_2.a({}, null, false, null, { _: Any?, c2: Any?, _: Any? ->
                    a3_2.d("Excel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, c2 as androidx.compose.runtime.Composer, 6, 0, 262142)
                }, c, 196608)
                e2_2.d(null, 1, Color.Gray.value.toLong(), c, 48, 1)
                for ((icon, name) in listOf(P6.f_2.J() to "Filter", P6.f_2.I() to "Down", J8.c_2.q() to "Scan Code",
                        J.d_2.q() to "Add", N6.b_2.B() to "Edit", i9.a_2.q() to "Settings", m7.b_2.v() to "Share")) {
                    M0_2.b(icon, name, null, 0L, c, 48, 12)
                }
                black = a.a_2.f(c, android.R.color.black)
            }
        }
        ShadowLooper.idleMainLooper()
        val shown = texts(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), shown.containsAll(listOf("Excel", "icon:Filter", "icon:Scan Code", "icon:Share")))
        assertEquals(Color.Black.value.toLong(), black)
    }
}
