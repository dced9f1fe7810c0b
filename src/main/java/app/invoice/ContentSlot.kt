/** app.invoice.ContentSlot: a composable slot with one scope argument, as the app's lambda classes implement it. */
package app.invoice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.currency.composeWith

/**
 * The slot's content, invoke(scope), as the Function3 (scope, composer, changed) the library calls; a class
 * that overrides the Function3 invoke itself draws through that one.
 */
interface ContentSlot : Function3<Any?, Any?, Any?, Any?> {
    @Composable
    fun invoke(scope: Any?) {
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2 as Composer) { this@ContentSlot.invoke(p1) }
        return Unit
    }
}
