/** insets.InsetsFilter: the window-insets choosers R8 merged from foundation's *Padding modifiers; kind 26 the status bars. */
package insets

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

class InsetsFilter(private val kind: Int) {
    /** [modifier] padded by the insets of this kind. */
    fun pad(modifier: Modifier): Modifier = when (kind) {
        else -> modifier.statusBarsPadding()
    }
}
