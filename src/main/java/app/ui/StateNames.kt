// State names of app.ui.
package app.ui

/** androidx.compose.runtime.MutableState under the name app.ui uses. */
interface MutableState : P0.Z_2<Any?>

/** androidx.compose.runtime.State under the name app.ui uses. */
interface State : P0.Y0_2<Any?>
