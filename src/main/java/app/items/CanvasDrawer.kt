/*
 * Paints one stroke onto the PaintScope passed as the single argument, in the given color with a
 * thickness of width converted to pixels. Kind 0 draws a horizontal line along the top edge, and
 * any other kind draws a circular outline.
 */
package app.items

import app.drawing.DrawItem
import app.drawing.PaintScope
import app.geometry.PackedSizes

class CanvasDrawer(
    val width: Float,
    val kind: Int,
    val color: Long
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as PaintScope
        scope.apply {
            when (kind) {
                0 -> {
                    val w = toPx(width)
                    val y = toPx(width)
                    val x = 0.0f
                    // A point is packed as two floats: x in the high 32 bits, y in the low 32 bits.
                    val packedStart = (x.toRawBits().toLong() shl 32) or ((y / 2f).toRawBits().toLong() and 0xFFFFFFFFL)
                    // The end x is read from the high half of the packed size(). The line sits at
                    // half the stroke width, so a 4px stroke is centred at y 2 and covers 0 to 4,
                    // touching the top edge.
                    val endX = Float.fromBits((size() shr 32).toInt())
                    val endY = toPx(width) / 2f
                    val packedEnd = (endY.toRawBits().toLong() and 0xFFFFFFFFL) or (endX.toRawBits().toLong() shl 32)

                    drawLine(color, packedStart, packedEnd, w)
                }
                else -> {
                    val dimension = toPx(width)
                    val stroke = DrawItem(dimension, 0.0f, 0, 0, 30)
                    val extent = PackedSizes.dimensionOf(size())

                    // The radius is half the extent minus half the stroke, so the outline stays
                    // inside it; e.g. extent 48 and stroke 4 give radius 22, and the stroke spans
                    // 20 to 24 from the centre.
                    PaintScope.drawCircle(scope, color, extent / 2.0f - dimension / 2.0f, 0L, stroke, 108)
                }
            }
        }
        return Unit
    }
}
