/** The androidx.compose.ui.platform composition locals under readable names. */
package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

object UiLocals {
    @JvmField
    val keyboardController: ProvidableCompositionLocal<KeyboardControl?> = LocalSoftwareKeyboardController
}
