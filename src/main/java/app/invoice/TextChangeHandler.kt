/** TextChangeHandler: the onValueChange of a form's text field, writing the typed text to its state (kinds 3, 4, 10 and 11: the note and tax forms). */
package app.invoice

import androidx.compose.runtime.MutableState

class TextChangeHandler(private val state: MutableState<String>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
