@file:JvmName("BackupDialogs")
@file:JvmMultifileClass
/** BackupDialogs.setFlag and setBooleanState: write a Boolean into a state (dialog and error flags). */
package app.invoice

import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST")
fun setFlag(state: MutableState<*>, value: Boolean) {
    (state as MutableState<Boolean>).value = value
}

fun setBooleanState(state: MutableState<*>, value: Boolean) = setFlag(state, value)
