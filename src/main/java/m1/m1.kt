// Short names of androidx.compose.ui.graphics.drawscope: DrawScope and its draw calls.
package m1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** DrawScope. */
interface e_2 : DrawScope {
    /** Dp.toPx(): [dp] dp in pixels. */
    fun X(dp: Float): Float = dp.dp.toPx()

    /** size, packed (width in the high 32 bits, height in the low). */
    fun d(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

    companion object {
        /** drawRect(color, topLeft, size), alpha/style/colorFilter/blendMode at their defaults (mask 120). */
        @JvmStatic fun Z(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
            scope.drawRect(
                Color(color.toULong()),
                if (mask and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())),
                if (mask and 4 != 0) scope.size else Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
                if (mask and 8 != 0) 1f else alpha,
            )
        }
    }
}

/** ContentDrawScope. */
interface c_2 : e_2, ContentDrawScope

private class DrawScopeOf(val real: DrawScope) : e_2, DrawScope by real

private class ContentDrawScopeOf(val real: ContentDrawScope) : c_2, ContentDrawScope by real

/** The draw scope a block of the app receives, under its short names. */
fun scope(real: DrawScope): e_2 = when (real) {
    is e_2 -> real
    is ContentDrawScope -> ContentDrawScopeOf(real)
    else -> DrawScopeOf(real)
}
