/** D0 names of foundation's text field cursor (TextFieldCursor.kt): q_2 CursorAnimationState, a_2 the cursor's draw block. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D0

import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** CursorAnimationState(animate); [real] is the library's object. */
class q_2(animate: Boolean) {
    @JvmField val real: Any = CursorAnimationState(animate)
}

/**
 * The draw block of Modifier.cursor (drawWithContent): the library's own block (TextFieldCursorKt's
 * cursor$lambda$0$2$0) run on the real objects behind the captured names.
 */
class a_2(
    @JvmField val animation: q_2,
    @JvmField val offsetMapping: T1.q_2,
    @JvmField val value: T1.x_2,
    @JvmField val fieldState: u0.O,
    @JvmField val cursorBrush: k1.X_2,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        draw.invoke(null, animation.real, offsetMapping, value.real(), fieldState.real, cursorBrush.real(), p1 as ContentDrawScope)

    private companion object {
        val draw = Class.forName("androidx.compose.foundation.text.TextFieldCursorKt").declaredMethods
            .first { it.name == "cursor\$lambda\$0\$2\$0" }.apply { isAccessible = true }
    }
}
