// Robolectric test: an app-style composable runs on the composer adapter in a real composition.
package P0

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComposerAdapterTest {
    private val text: @Composable (String) -> Unit = { BasicText(it) }

    private fun texts(view: View): List<String> {
        val root = generateSequence(listOf(view)) { level -> level.flatMap { v -> (0 until ((v as? ViewGroup)?.childCount ?: 0)).map { (v as ViewGroup).getChildAt(it) } }.ifEmpty { null } }
            .flatten().filterIsInstance<ViewRootForTest>().first()
        fun walk(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { walk(it) }
        return walk(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun frames() = repeat(5) { Snapshot.sendApplyNotifications(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    @Test
    fun appLambdaGetsTheAdapterAndRecomposesAfterAStateChange() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val state = s_2.y("first")
        val composers = mutableListOf<Any?>()
        content.ContentSetter.setContent(activity, composition.Composable(7, Greeting(state, text, composers), true))
        frames()
        assertEquals(listOf("first"), texts(activity.window.decorView))
        assertTrue(composers.all { it is runtime.ComposerImpl && it is Composer && it is app.ui.ComposerImpl })

        val before = composers.size
        state.value = "second"
        frames()
        assertEquals(listOf("second"), texts(activity.window.decorView))
        assertTrue(composers.size > before)
    }
}
