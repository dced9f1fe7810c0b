/** functions.ContentSlot: a composable slot with a row scope (an app bar's actions) as the app's lambda classes implement it. */
package functions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.currency.composeWith

/** The slot's content, invoke(scope, composer, changed), as the Function3 the library calls (RowScope.() -> Unit as compiled). */
interface ContentSlot : Function3<Any?, Any?, Any?, Any?> {
    @Composable
    fun invoke(scope: RowScope, composer: Composer?, int: Int)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2 as Composer) { this@ContentSlot.invoke(p1 as RowScope, p2, p3 as Int) }
        return Unit
    }
}
