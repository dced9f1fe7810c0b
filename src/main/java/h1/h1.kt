// Short names of androidx.compose.ui.draw: clip, alpha, drawBehind, drawWithCache, drawWithContent, paint.
@file:Suppress("UNCHECKED_CAST")

package h1

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** ClipKt + AlphaKt + DrawModifierKt + PainterModifierKt. */
object f_2 {
    /** alpha(modifier, alpha). */
    @JvmStatic fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** clip(modifier, shape). */
    @JvmStatic fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** drawBehind(block); the block gets the draw scope under its short names. */
    @JvmStatic fun d(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.drawBehind { (block as Function1<Any?, Any?>).invoke(m1.scope(this)) }

    /** drawWithCache(block). */
    @JvmStatic fun e(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.drawWithCache { (block as Function1<Any?, androidx.compose.ui.draw.DrawResult>).invoke(c_2.of(this)) }

    /** drawWithContent(block); the block gets the content draw scope under its short names. */
    @JvmStatic fun f(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.drawWithContent { (block as Function1<Any?, Any?>).invoke(m1.scope(this)) }

    /** paint(painter, alignment, contentScale, alpha, colorFilter), sizeToIntrinsics and the masked ones at their defaults. */
    @JvmStatic fun g(
        modifier: Modifier, painter: Painter, alignment: Alignment?, contentScale: ContentScale?, alpha: Float,
        colorFilter: Any?, mask: Int,
    ): Modifier = modifier.paint(
        painter,
        true,
        if (mask and 4 != 0 || alignment == null) Alignment.Center else alignment,
        if (mask and 8 != 0 || contentScale == null) ContentScale.Inside else contentScale,
        if (mask and 16 != 0) 1f else alpha,
        if (mask and 32 != 0) null else if (colorFilter is k1.u_2) colorFilter.real() else colorFilter as ColorFilter?,
    )
}

/** CacheDrawScope: a holds the cache parameters (d = size, packed), b = onDrawBehind. */
interface c_2 {
    val a: Params

    fun b(block: Function1<*, *>): androidx.compose.ui.draw.DrawResult

    /** The cache parameters: d = size, packed. */
    interface Params {
        fun d(): Long
    }

    companion object {
        /** The name a real cache draw scope is handed to app code under. */
        @JvmStatic fun of(real: androidx.compose.ui.draw.CacheDrawScope): c_2 = CacheScopeOf(real)
    }
}

private class CacheScopeOf(val real: androidx.compose.ui.draw.CacheDrawScope) : c_2 {
    override val a: c_2.Params = object : c_2.Params {
        override fun d(): Long =
            (real.size.width.toRawBits().toLong() shl 32) or (real.size.height.toRawBits().toLong() and 0xffffffffL)
    }

    override fun b(block: Function1<*, *>): androidx.compose.ui.draw.DrawResult =
        real.onDrawBehind { (block as Function1<Any?, Any?>).invoke(m1.scope(this)) }
}
