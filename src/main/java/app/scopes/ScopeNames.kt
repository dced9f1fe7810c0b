/** A composable content with a receiver scope, and that scope, under the names app.scopes uses. */
package app.scopes

import androidx.compose.runtime.Composer

interface CompositionScope

interface ScopedContent {
    fun render(scope: CompositionScope?, composer: Composer?, changed: Int)
}
