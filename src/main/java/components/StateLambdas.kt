/** The state lambdas app.ui.ScreenLambda makes: StateSetter writes its argument into a state, StateToggle flips a Boolean state. */
package components

import androidx.compose.runtime.MutableState

/** Kinds 7 (the main screen's selected tab) and 8 (the home list's category selection): state.value = the argument. */
class StateSetter(private val state: MutableState<Any?>?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            else -> state!!.value = p1
        }
        return Unit
    }
}

/** Kind 28 (the main screen's search dialog): state.value = !state.value. */
class StateToggle(private val state: MutableState<Any?>?, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            else -> state!!.value = !(state.value as Boolean)
        }
    }
}
