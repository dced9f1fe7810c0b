// Short names of androidx.compose.ui.input.key: KeyEvent and its type.
package v1

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/** KeyEvent, boxed: a is the native event. */
class b_2(@JvmField val a: android.view.KeyEvent) {
    fun real(): KeyEvent = KeyEvent(a)
}

/** KeyEvent_androidKt: c = type (1 = KeyUp, 2 = KeyDown, 0 = Unknown). */
object c_2 {
    @JvmStatic fun c(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyUp -> 1
        KeyEventType.KeyDown -> 2
        else -> 0
    }
}
