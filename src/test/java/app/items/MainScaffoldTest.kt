/** The main screen's scaffold parts: the Scaffold holder with the main scaffold lambda's masks, its dialogs' dismiss action, and the main screen run through it. */
package app.items

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.welvora.mypricelist.screens.MainView
import app.invoice.LambdaWrapper
import items.ScaffoldLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import start.Screen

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

    /** The semantics nodes of every window the activity shows (its own and its dialogs'). */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        ReflectionHelpers.getField<List<View>>(global, "mViews").forEach { v -> root(v)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) } }
        return all
    }

    private fun SemanticsNode.shows(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) + children.flatMap { it.shows() }

    @Test
    fun mainScreenSearchDialogAndAddButton() {
        val main = Screen.start<Activity>(Intent(RuntimeEnvironment.getApplication(), MainView::class.java))
        // The top bar's search button opens the edit dialog, titled after the tab; Save puts its text in the search bar.
        Screen.click(main, "Search")
        val field = nodes(main).last { it.config.getOrNull(SemanticsActions.SetText) != null }
        assertTrue(nodes(main).any { "Home" in it.shows() && "Save" in it.shows() })
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Milk"))
        Screen.settle()
        nodes(main).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows() == listOf("Save") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle()
        assertTrue(Screen.lines(main).toString(), Screen.lines(main).any { "[field] \"Milk\"" in it })
        // The bottom bar's add button (no text) hands the Categories tab to EditLauncher, which opens the category editor.
        Screen.click(main, "Categories")
        nodes(main).last { it.config.getOrNull(SemanticsProperties.Role) != null && it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows().isEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("AddEditCategory", Screen.next(main)?.javaClass?.simpleName)
    }
}
