/** app.items.ContentSlot: a composable slot with a row scope (a TextButton's content) as the app's lambda classes implement it. */
package app.items

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.currency.composeWith

/**
 * The slot's content, invoke(scope), as a Function3 the library calls with the scope, the composer and
 * the changed flags (RowScope.() -> Unit as compiled).
 */
interface ContentSlot : Function3<Any?, Any?, Any?, Any?> {
    @Composable
    fun invoke(scope: RowScope)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2 as Composer) { this@ContentSlot.invoke(p1 as RowScope) }
        return Unit
    }
}
