/** DropdownItemHandler: a chat message menu's first item (kind 0: copy the message's text, then close the menu). */
package app.invoice

import android.content.Context
import androidx.compose.runtime.MutableState

class DropdownItemHandler(
    @JvmField val context: Context,
    @JvmField val message: ChatMessage,
    @JvmField val menuState: MutableState<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                printText(context, message.msg, 1)
                (menuState as MutableState<Any?>).value = false
            }
        }
    }
}
