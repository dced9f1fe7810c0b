/** Dismiss actions by kind: 2 closes the dialog its state shows (ScreenLambda 10). */
package app.invoice

import app.ui.MutableState

class DismissAction(@JvmField val state: MutableState<*>?, @JvmField val kind: Int) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            else -> (state as MutableState<Any?>?)?.value = false
        }
        return Unit
    }
}
