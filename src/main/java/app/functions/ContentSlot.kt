/** A screen's body slot as the import screen fills it: composable content that gets the scaffold's inner padding. */
package app.functions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

interface ContentSlot {
    @Composable
    operator fun invoke(padding: PaddingValues)
}
