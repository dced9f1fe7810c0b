@file:JvmName("BackupDialogs")
@file:JvmMultifileClass
/** The boolean state setters that callers reach through BackupDialogs (error and dialog flags). */
package app.invoice

import androidx.compose.runtime.MutableState

/** Writes [value] into a Boolean state (the error-dialog flag of the forms, a dialog's open flag). */
@Suppress("UNCHECKED_CAST")
fun setFlag(state: MutableState<*>, value: Boolean) {
    (state as MutableState<Boolean>).value = value
}

/** Writes [value] into a Boolean state; the same write as [setFlag] under the name other callers use. */
@Suppress("UNCHECKED_CAST")
fun setBooleanState(state: MutableState<*>, value: Boolean) {
    (state as MutableState<Boolean>).value = value
}
