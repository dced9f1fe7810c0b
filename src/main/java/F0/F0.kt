/** Short names of androidx.compose.foundation.text.selection (selection colours) and the lambdas R8 merged there. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package F0

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.read
import androidx.compose.ui.graphics.GraphicsLayerScope

/** TextSelectionColors. */
typealias u0_2 = TextSelectionColors

/** handleColor. */
val TextSelectionColors.a: Long get() = handleColor.value.toLong()

/** TextSelectionColorsKt: a LocalTextSelectionColors, b its default colours. */
object v0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<TextSelectionColors> = LocalTextSelectionColors

    @JvmField
    val b: TextSelectionColors = (CompositionLocalMap.Empty as PersistentCompositionLocalMap).read(LocalTextSelectionColors)
}

/** Lambdas R8 merged into F0; kind 1: graphics layer block that sets alpha from a () -> Float. */
class o0_2(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> (p1 as GraphicsLayerScope).alpha = (captured as () -> Float)()
        }
        return Unit
    }
}

/** TextFieldSelectionManager (internal to foundation) as the app sees it: [real] is the library's object. */
interface k0_2 {
    val real: Any

    /** hideSelectionToolbar(). */
    fun o() = (real as androidx.compose.foundation.text.selection.TextFieldSelectionManager).hideSelectionToolbar()
}

/** TextClassificationResult under its renamed name. */
typealias Y_2 = app.dordalio.TextClassificationResult

/**
 * TextClassifierHelper under its renamed name, as SuggestSelectionSuspend calls it: b the default locales, e the lock,
 * g the last classification; a classifies the text (classifyText) with the caller's continuation.
 */
interface s_2 {
    fun b(): android.os.LocaleList

    val e: z9.c_2

    val g: androidx.compose.runtime.MutableState<Any?>

    /** classifyText(text, range, classifier) */
    suspend fun classifyText(text: CharSequence, range: Long, classifier: android.view.textclassifier.TextClassifier)

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(owner: s_2, text: CharSequence, range: Long, classifier: android.view.textclassifier.TextClassifier,
              continuation: kotlin.coroutines.Continuation<*>): Any? {
            val call: suspend () -> Any? = { owner.classifyText(text, range, classifier) }
            return (call as Function1<kotlin.coroutines.Continuation<*>, Any?>).invoke(continuation)
        }
    }
}
