/** The DisposableEffect bodies of the lazy layout, by kind: 10 clears a cached item's content on dispose. */
package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.callbacks.ContentSlotLike
import app.lazylayout.ComposeCollectorLike2

class KeyDisposer(@JvmField val cached: ComposeCollectorLike2, @JvmField val kind: Int) : ContentSlotLike,
    Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val item = cached
        return object : DisposableEffectResult {
            override fun dispose() {
                item.content = null
            }
        }
    }
}
