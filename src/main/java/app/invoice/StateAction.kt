/** Small setters of one MutableState, chosen by kind: 5 sets it to the Boolean it is handed (the profile form's loading flag), 11 sets it to false (closes the sheet it shows). */
package app.invoice

import androidx.compose.runtime.MutableState

class StateAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit, (Boolean) -> Unit {
    override fun invoke() {
        // kind 11
        state.value = false
    }

    override fun invoke(value: Boolean) {
        // kind 5
        state.value = value
    }
}
