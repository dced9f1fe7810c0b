/** The decompiled top app bar (TopBarKt) as ActivityScreenContent draws it: a top-bar case and a back-button case in a real composition. */
package app.items

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.invoice.ActivityScreenContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TopBarTest {
    private fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /** The clickable nodes whose subtree holds an icon described "Back". */
    private fun backButtons(n: SemanticsNode, out: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
        fun described(m: SemanticsNode): Boolean =
            m.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Back") == true || m.children.any(::described)
        if (n.config.getOrNull(SemanticsActions.OnClick) != null && described(n)) out += n
        n.children.forEach { backButtons(it, out) }
        return out
    }

    @Test
    fun topBarAndBackButtonCasesShowRecomposeAndFinish() {
        val index = mutableIntStateOf(0)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            @Suppress("UNCHECKED_CAST")
            (ActivityScreenContent(activity, index.intValue) as Function2<Any?, Any?, Any?>).invoke(P0.adapt(currentComposer), 0)
        }
        val density = activity.resources.displayMetrics.density
        // the button's top, in dp, when it stands centred in a 64 dp bar
        fun centredInBar(b: SemanticsNode) = (64f - b.boundsInRoot.height / density) / 2
        fun shown(): List<SemanticsNode> {
            ShadowLooper.idleMainLooper()
            return backButtons(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        }

        // Case 0: the top bar (64 dp) with case 1's back button as its navigation icon, centred in the bar.
        var buttons = shown()
        assertEquals(1, buttons.size)
        assertEquals(centredInBar(buttons[0]), buttons[0].boundsInRoot.top / density, 0.5f)

        // A state change recomposes: case 7 is another top bar, case 2 a back button on its own.
        index.intValue = 7
        buttons = shown()
        assertEquals(1, buttons.size)
        assertEquals(centredInBar(buttons[0]), buttons[0].boundsInRoot.top / density, 0.5f)
        index.intValue = 2
        buttons = shown()
        assertEquals(1, buttons.size)
        assertTrue(buttons[0].boundsInRoot.top / density < centredInBar(buttons[0]) - 1f)

        assertFalse(activity.isFinishing)
        buttons[0].config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(activity.isFinishing)
    }
}
