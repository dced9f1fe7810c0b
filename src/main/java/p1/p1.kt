// Short names of androidx.compose.ui.graphics.painter: Painter.
package p1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/** Painter, as the app declares painters. */
abstract class b_2 : Painter() {
    /** intrinsicSize, packed (width bits high, height bits low). */
    fun h(): Long {
        val size = intrinsicSize
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
    }

    companion object {
        /** The name a real painter is handed to app code under: it draws as the real one does. */
        @JvmStatic fun of(real: Painter): b_2 = real as? b_2 ?: PainterOf(real)
    }
}

private class PainterOf(val real: Painter) : visuals.Painter() {
    private var alpha = 1f
    private var colorFilter: ColorFilter? = null

    override val intrinsicSize: Size get() = real.intrinsicSize

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        with(real) { draw(size, alpha, colorFilter) }
    }
}
