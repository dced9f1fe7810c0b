// Short names of androidx.compose.ui.input.pointer: PointerInputScope, pointerInput.
package x1

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

/** PointerInputScope. */
interface w_2 : PointerInputScope

/** SuspendingPointerInputFilterKt: a = pointerInput(modifier, key, handler). */
object F_2 {
    @JvmStatic fun a(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)
}

/** PointerInteropFilter's disallow-intercept request: c is the flag it sets. */
class z_2 {
    @JvmField var c: Boolean = false
}
