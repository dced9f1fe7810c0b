/** ContentDefaults' slots draw through the real Material buttons, and a ContentSlot class runs as the Function3 a Scaffold calls. */
package app.invoice

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ContentDefaultsTest {
    private fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun texts(n: SemanticsNode, out: MutableList<String> = mutableListOf()): List<String> {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        if (n.config.getOrNull(SemanticsActions.OnClick) != null) out += "button"
        n.children.forEach { texts(it, out) }
        return out
    }

    private fun shown(activity: ComponentActivity): List<String> {
        ShadowLooper.idleMainLooper()
        return texts(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun exportLabelAndActionIconsDrawInTheirButtons() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val c = currentComposer
            androidx.compose.foundation.layout.Column {
                M0.e2_2.i({}, null, false, null, null, null, ContentDefaults.exportButtonLabel, c, 805306368, 510)
                M0.e2_2.e({}, null, false, null, null, ContentDefaults.businessActionIcon, c, 1572864, 62)
                app.items.AlertDialogHost.IconButton({}, ContentDefaults.actionIconContent)
            }
        }
        val shown = shown(activity)
        assertEquals(shown.toString(), 3, shown.count { it == "button" })
        assertTrue(shown.toString(), shown.contains("Export"))
    }

    @Test
    fun restoreOptionsRunAsAScaffoldContentSlot() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val content = RestoreOptionsContent(
            ScrollState(0), Offset.Zero, Offset(100f, 100f), mutableIntStateOf(0), mutableStateOf(false),
            mutableStateOf(false), 200f, mutableStateOf(false), mutableFloatStateOf(0f), mutableStateOf(""),
            mutableStateOf(24.dp), mutableStateOf(""), mutableStateOf(true), mutableStateOf(false), mutableStateOf(""),
        )
        activity.setContent {
            @Suppress("UNCHECKED_CAST")
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(PaddingValues(0.dp), P0.adapt(currentComposer), 0)
        }
        assertTrue(shown(activity).contains("Select an option"))
    }
}
