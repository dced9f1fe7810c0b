/** Short names of coil.request: ImageRequest.Builder (h_2) and ImageRequest (i_2), as the decompiled Java builds an image request. */
package q5

import android.content.Context
import coil.request.ImageRequest

/**
 * ImageRequest.Builder(context). The Java sets the data through the field [c] (the Builder's data), so this holds it
 * and hands it to the real builder at build time.
 */
class h_2(context: Context) {
    private val builder = ImageRequest.Builder(context)

    /** data(...) */
    @JvmField var c: Any? = null

    /** size(width, height) */
    fun c(width: Int, height: Int): h_2 = apply { builder.size(width, height) }

    /** crossfade(true), the one no-argument builder step of the call site. */
    fun b(): h_2 = apply { builder.crossfade(true) }

    /** build() */
    fun a(): i_2 = i_2(builder.data(c).build())
}

/** ImageRequest (a final class): the real request. */
class i_2(@JvmField val real: ImageRequest)
