/** Shows a message in a form's dialog (kind 3): the text goes to message, and show is raised. */
package app.invoice

import androidx.compose.runtime.MutableState

class MessageAction(
    private val message: MutableState<Any?>,
    private val show: MutableState<Any?>,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        message.value = text
        show.value = true
    }
}
