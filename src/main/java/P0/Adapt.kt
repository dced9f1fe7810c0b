package P0

import androidx.compose.runtime.Composer

@Volatile private var last: ComposerAdapter? = null

/**
 * Where a real composer enters the app's decompiled code (content lambdas, restart blocks, setContent),
 * it is handed on through this function, so that the code receives it under the names it calls: the
 * composer adapter, the last one made reused while its real composer is the same.
 */
fun adapt(composer: Composer): Composer {
    if (composer is r_2) return composer
    val cached = last
    if (cached != null && cached.real === composer) {
        cached.sync()
        return cached
    }
    return ComposerAdapter(composer).also { last = it }
}
