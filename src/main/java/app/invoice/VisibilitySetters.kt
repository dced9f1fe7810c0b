/** Boolean state setters that ResultCallbacks calls when a backup or restore fails. */
package app.invoice

import androidx.compose.runtime.MutableState

/** Shows or hides the menu (or progress) that the state drives. */
@Suppress("UNCHECKED_CAST")
fun setMenuVisible(state: MutableState<*>, visible: Boolean) {
    (state as MutableState<Boolean>).value = visible
}

/** Shows or hides the dialog that the state drives. */
@Suppress("UNCHECKED_CAST")
fun setDialogVisible(state: MutableState<*>, visible: Boolean) {
    (state as MutableState<Boolean>).value = visible
}

/** Writes a Boolean flag state. */
@Suppress("UNCHECKED_CAST")
fun setFlagValue(state: MutableState<*>, value: Boolean) {
    (state as MutableState<Boolean>).value = value
}

/** Writes a Boolean switch state. */
@Suppress("UNCHECKED_CAST")
fun setSwitchValue(state: MutableState<*>, value: Boolean) {
    (state as MutableState<Boolean>).value = value
}
