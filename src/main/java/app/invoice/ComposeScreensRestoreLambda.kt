@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass
/** The restore dialog's state setters as RestoreStateCallback reaches them through ComposeScreensKt (VisibilitySetters' setters). */
package app.invoice

/** Writes the restoring flag. */
fun setFlagValue(state: runtime.MutableState, value: Boolean) =
    setFlagValue(state as androidx.compose.runtime.MutableState<*>, value)

/** Writes the restore button's enabled switch. */
fun setSwitchValue(state: runtime.MutableState, value: Boolean) =
    setSwitchValue(state as androidx.compose.runtime.MutableState<*>, value)
