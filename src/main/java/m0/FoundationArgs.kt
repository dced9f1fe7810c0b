/** Hands real foundation scopes and values to app code under their short names (for the bridges that run app lambdas). */
package m0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope

/** What a bridge calls on each argument it passes from a real composable into an app lambda. */
object FoundationArgs {
    @JvmStatic
    fun adapt(value: Any?): Any? = when (value) {
        is q0_2, is s_2, is o0.c_2, is o0.g_2, is k0.k_2 -> value
        is BoxWithConstraintsScope -> ConstraintsScope(value)
        is PaddingValues -> PaddingRef(value)
        is LazyItemScope -> o0.ItemScopeRef(value)
        is LazyListScope -> o0.g_2.of(value)
        is MutableInteractionSource -> k0.InteractionSourceRef(value)
        else -> value
    }
}
