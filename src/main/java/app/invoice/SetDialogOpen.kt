/** setDialogOpen: writes a Boolean into the state that drives a dialog (FieldUpdateHandler's text kinds). */
package app.invoice

import androidx.compose.runtime.MutableState

/** Opens or closes the dialog that the state drives. */
@Suppress("UNCHECKED_CAST")
fun setDialogOpen(state: MutableState<*>, open: Boolean) {
    (state as MutableState<Boolean>).value = open
}
