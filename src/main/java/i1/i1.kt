// Short names of androidx.compose.ui.focus: FocusManager, FocusRequester and the focusRequester modifier.
package i1

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

/** FocusManager; a is clearFocus with its default (force = false). */
interface l : FocusManager, input.AppNavigator {
    companion object {
        @JvmStatic fun a(focusManager: FocusManager) = focusManager.clearFocus(false)

        /** The name a real focus manager is handed to app code under. */
        @JvmStatic fun of(real: FocusManager): l = real as? l ?: FocusManagerOf(real)
    }
}

/** The focus owner behind the focus manager: h moves focus in a direction (FocusDirection's value). */
interface n_2 : l {
    fun h(direction: Int, wrapAround: Boolean): Boolean
}

private val directions = listOf(
    FocusDirection.Next, FocusDirection.Previous, FocusDirection.Left, FocusDirection.Right,
    FocusDirection.Up, FocusDirection.Down, FocusDirection.Enter, FocusDirection.Exit,
)

private class FocusManagerOf(val real: FocusManager) : n_2, FocusManager by real {
    override fun h(direction: Int, wrapAround: Boolean): Boolean = real.moveFocus(directions[direction - 1])
}

/** FocusRequester; real() is the real requester. */
class t_2 {
    private val real = FocusRequester()

    fun real(): FocusRequester = real
}

/** FocusRequesterModifierKt: j = focusRequester(modifier, requester). */
object d_2 {
    @JvmStatic fun j(modifier: Modifier, requester: Any): Modifier =
        modifier.focusRequester(if (requester is t_2) requester.real() else requester as FocusRequester)
}
