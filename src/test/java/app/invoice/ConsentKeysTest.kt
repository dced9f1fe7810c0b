/** ConsentKeys' entries draw through the real Material buttons: an AccountButtons label and a back arrow navigation icon. */
package app.invoice

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConsentKeysTest {
    private fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun texts(n: SemanticsNode, out: MutableList<String> = mutableListOf()): List<String> {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "icon:$it" }
        n.children.forEach { texts(it, out) }
        return out
    }

    @Test
    fun textButtonShowsItsAccountLabelAndIconButtonTheBackArrow() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val c = currentComposer
            androidx.compose.foundation.layout.Column {
                M0.e2_2.i({}, null, false, null, null, null, ConsentKeys.entry8, c, 805306368, 510)
                M0.e2_2.e({}, null, false, null, null, ConsentKeys.entry12, c, 1572864, 62)
                // A title kind whose text no caller tells draws nothing.
                ConsentKeys.entry37.invoke(c, 0)
            }
        }
        ShadowLooper.idleMainLooper()
        val shown = texts(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), shown.contains("Confirm") && shown.contains("icon:Back"))
    }
}
