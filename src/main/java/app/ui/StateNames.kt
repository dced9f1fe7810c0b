// State names of app.ui.
package app.ui

/** androidx.compose.runtime.MutableState under the name app.ui uses. */
interface MutableState<T> : P0.Z_2<T>

/** androidx.compose.runtime.State under the name app.ui uses. */
interface State<T> : P0.Y0_2<T>
