/** setBoolState: sets a Boolean state (SaveItemAction's message flag). */
package app.invoice

import androidx.compose.runtime.MutableState

fun MutableState<Boolean>.setBoolState(value: Boolean) {
    this.value = value
}
