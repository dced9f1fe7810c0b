/** The main screen's scaffold parts: the Scaffold holder with the main scaffold lambda's masks, and its dialogs' dismiss action. */
package app.items

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.invoice.LambdaWrapper
import items.ScaffoldLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainScaffoldTest {
    private fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun texts(n: SemanticsNode, out: MutableList<String> = mutableListOf()): List<String> {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        n.children.forEach { texts(it, out) }
        return out
    }

    private fun text(s: String): Any = { c: Any?, _: Any? ->
        M0.a3_2.d(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, c as androidx.compose.runtime.Composer, 0, 0, 262142)
    }

    @Test
    fun scaffoldShowsBarsAndContent() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val c = currentComposer
            val content: Any = { _: Any?, cc: Any?, _: Any? -> (text("Price list") as Function2<Any?, Any?, Any?>)(cc, 0) }
            ScaffoldLayout.scaffold(null, text("Top bar"), text("Bottom bar"), null, null, 0, androidx.compose.ui.graphics.Color.White.value.toLong(), 0L, null,
                content, c, 805306800, 441)
        }
        ShadowLooper.idleMainLooper()
        val shown = texts(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), shown.containsAll(listOf("Top bar", "Price list", "Bottom bar")))
    }

    @Test
    fun dialogDismissActionsCloseTheirDialog() {
        for (kind in listOf(18, 21, 22, 23, 24, 25, 29)) {
            val shown = mutableStateOf<Any?>(true)
            LambdaWrapper(P0.j0_2(shown), kind).invoke()
            assertEquals("kind $kind", false, shown.value)
        }
    }
}
