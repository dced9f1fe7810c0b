package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** Drives screens under Robolectric as a person would: starts them, reads what they show, clicks. */
object Screen {
    /** Starts an activity as Android does and lets its first frames and delays run. */
    fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        settle()
        return activity
    }

    /**
     * A case that ends while a frame is pending (a screen that animates forever), or while a result is on its way
     * back to the main thread (an image read on the IO dispatcher), leaves Compose's static AndroidUiDispatcher.Main
     * counting that frame or that handler post as scheduled, while Robolectric's reset between cases drops the
     * Choreographer callback or the message that would run it: nothing would run on it again in this JVM. That is
     * left by the test, not by the app: call this before a case to put the dispatcher back in its start state.
     */
    fun forgetLastCasesFrame() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        (field("toRunOnFrame").get(dispatcher) as MutableList<*>).clear()
        field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        (field("toRunTrampolined").get(dispatcher) as MutableCollection<*>).clear()
        field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
    }

    /** Runs the main looper for [millis] of virtual time, so posted work, frames and delays happen. */
    fun settle(millis: Long = 3000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Types [text] into the [index]-th text field of the activity's window. */
    fun type(activity: Activity, index: Int, text: String) {
        nodes(activity.window.decorView).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** The screen's texts and controls, one a line, in the order they are drawn. */
    fun lines(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun node(n: SemanticsNode, depth: Int) {
            val c = n.config
            val text = (c.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
                ?: c.getOrNull(SemanticsProperties.EditableText)?.text)
            val desc = c.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
            val kind = when {
                c.getOrNull(SemanticsProperties.EditableText) != null -> "field"
                c.getOrNull(SemanticsProperties.Role) != null -> c[SemanticsProperties.Role].toString().lowercase()
                c.getOrNull(SemanticsActions.OnClick) != null -> "clickable"
                else -> null
            }
            if (text != null || desc != null || kind != null) {
                out += "  ".repeat(depth) + listOfNotNull(kind?.let { "[$it]" }, text?.let { "\"$it\"" }, desc?.let { "($it)" }).joinToString(" ")
            }
            n.children.forEach { node(it, depth + 1) }
        }
        fun view(v: View) {
            if (v.visibility != View.VISIBLE) return
            when {
                v is ViewRootForTest -> node(v.semanticsOwner.unmergedRootSemanticsNode, 0)
                v is EditText -> out += "[field] \"${v.text}\" (${v.hint ?: ""})"
                v is CompoundButton -> out += "[${if (v.isChecked) "on" else "off"}] \"${v.text}\""
                v is TextView && v.isClickable -> out += "[button] \"${v.text}\""
                v is TextView && v.text.isNotEmpty() -> out += "\"${v.text}\""
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        roots(activity).forEach(::view)
        return out
    }

    /** The activity's window, then the windows it opened over it (dialogs), in the order they opened. */
    fun roots(activity: Activity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val opened = org.robolectric.util.ReflectionHelpers.getField<List<View>>(global, "mViews").filter { v ->
            generateSequence(v.context) { (it as? android.content.ContextWrapper)?.baseContext }.any { it === activity }
        }
        return listOf(activity.window.decorView) + opened.filter { it !== activity.window.decorView }
    }

    /** Every semantics node of the Compose roots in the view tree under [root]. */
    fun nodes(root: View): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        fun view(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        view(root)
        return all
    }

    private fun nodes(activity: Activity): List<SemanticsNode> = roots(activity).flatMap(::nodes)

    /** Clicks the first clickable node that shows [text] or whose children show it. */
    fun click(activity: Activity, text: String) {
        fun shows(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true ||
                n.children.any(::shows)
        val target = nodes(activity).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }
            ?: error("nothing clickable shows \"$text\" on ${activity.javaClass.simpleName}: ${lines(activity)}")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** The activity that [activity] started last, started in turn, or null. */
    fun next(activity: Activity): Activity? {
        val intent = shadowOf(activity).nextStartedActivity ?: return null
        // An intent with no class of this app (a permission request, a browser) starts no screen here.
        if (intent.component == null) return null
        return start(intent)
    }
}
