/** The click actions app.ui.ScreenLambda builds for its buttons (ClickAction, kinds 5, 6, 9) and the drawer (DrawerAction). */
package material

import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import data.FileHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** [kind] picks what a click does with the captured values. */
@Suppress("UNCHECKED_CAST")
class ClickAction(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> {
                // (openState, targetState, scope, resultState): the chosen value becomes the result and the dialog closes.
                (fourth as MutableState<Any?>?)?.value = (second as MutableState<Any?>?)?.value
                (first as MutableState<Any?>?)?.value = false
            }
            6 -> {
                // (openState, selection, targetState, context): opens or closes the menu.
                val open = first as MutableState<Any?>?
                open?.value = open?.value != true
            }
            else -> {
                // Kind 9 (context, handler, state, callback): the handler's answer goes to the callback.
                val result = (second as FileHandler?)?.handle(first as Context?, (third as MutableState<Any?>?)?.value)
                (fourth as Function1<Any?, Any?>?)?.invoke(result)
            }
        }
    }
}

/** Opens the drawer in the screen's coroutine scope (the main screen's menu button). */
class DrawerAction(private val scope: CoroutineScope?, private val drawer: DrawerState?) : () -> Unit {
    override fun invoke() {
        scope?.launch { drawer?.open() }
    }
}
