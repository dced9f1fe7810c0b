/** DropdownSelectHandler: a chat message menu's second item (kind 0: close the menu, then hand the message to the callback). */
package app.invoice

import androidx.compose.runtime.MutableState

class DropdownSelectHandler(
    @JvmField val callback: Function1<*, *>,
    @JvmField val message: ChatMessage,
    @JvmField val menuState: MutableState<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                (menuState as MutableState<Any?>).value = false
                (callback as Function1<Any?, Any?>).invoke(message)
            }
        }
    }
}
