/** input.AppNavigator: androidx.compose.ui.focus.FocusManager under a readable alias (i1.l extends it); release is clearFocus. */
package input

import androidx.compose.ui.focus.FocusManager

interface AppNavigator : FocusManager {
    companion object {
        /** FocusManager.clearFocus(force = false). */
        @JvmStatic fun release(focusManager: FocusManager) = focusManager.clearFocus(false)
    }
}
