/** The parts of app.ui.ScreenLambda kind 0 (a box that records its size and shows a popup): Popup, SizeRecorder, DismissAction. */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/** The popup kind 0 shows inside its box; [show] gets the action that dismisses it. */
fun interface Popup {
    fun show(onDismiss: () -> Unit, composer: Composer, changed: Int)
}

/** Kind 0: onGloballyPositioned callback that keeps the box's size (IntSize) in the state. */
class SizeRecorder(private val state: MutableState<Any?>?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            else -> state?.value = (p1 as LayoutCoordinates).size
        }
        return Unit
    }
}

/** Kind 0: dismisses the popup by clearing the state it is shown from. */
class DismissAction(private val state: MutableState<Any?>?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> state?.value = null
        }
    }
}
