/** app.function.ContentSlot: a scaffold's content slot (PaddingValues) as the app's lambda classes implement it. */
package app.function

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.currency.composeWith

/** The slot's content, invoke(padding), as the Function3 (padding, composer, changed) the library calls. */
interface ContentSlot : Function3<Any?, Any?, Any?, Any?> {
    @Composable
    fun invoke(padding: PaddingValues)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2 as Composer) { this@ContentSlot.invoke(p1 as PaddingValues) }
        return Unit
    }
}
