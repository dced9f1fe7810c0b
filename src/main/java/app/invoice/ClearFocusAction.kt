/** ClearFocusAction: a tap on the empty part of a form (kinds 6 and 8, the note and tax forms) takes the focus away from its fields. */
package app.invoice

import androidx.compose.ui.focus.FocusManager

class ClearFocusAction(private val focusManager: FocusManager, private val kind: Int) : () -> Unit {
    override fun invoke() {
        i1.l.a(focusManager)
    }
}
