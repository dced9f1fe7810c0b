package P0

import androidx.compose.runtime.Composer
import java.util.WeakHashMap

private val adapters = WeakHashMap<Composer, ComposerAdapter>()

/**
 * Where a real composer enters the app's decompiled code (content lambdas, restart blocks, setContent),
 * it is handed on through this function, so that the code receives it under the names it calls.
 */
fun adapt(composer: Composer): Composer {
    if (composer is r_2) return composer
    return synchronized(adapters) { adapters.getOrPut(composer) { ComposerAdapter(composer) } }.also { it.sync() }
}
