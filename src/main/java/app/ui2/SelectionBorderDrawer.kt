package app.ui2

import app.currency.Category
import app.currency.categoryColor as decodeBase64Bitmap

// Draws a 3dp bar in the category's color along the left edge and a 1dp line along the bottom edge.
// Offsets and sizes are packed as two float bit patterns in one long (x/width high, y/height low).
class SelectionBorderDrawer(
    val invoice: Category,
    val color: Long,
    val index: Int
) : g9.b_2 {

    override fun invoke(p1: Any?): Any? {
        val drawScope = p1 as m1.e_2
        val borderWidth = drawScope.X(3f)
        val cornerRadius = drawScope.X(1f)
        val outlineColor = decodeBase64Bitmap(invoice.colorId)

        val topLeft = (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
        // The bar starts at (0, 0), is borderWidth wide and takes its height from the low 32 bits
        // of d(), so it spans the whole left edge.
        val height = Float.fromBits((drawScope.d() and 0xffffffffL).toInt())
        m1.e_2.Z(
            drawScope, outlineColor, topLeft,
            (borderWidth.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
            0.0f, 120
        )

        // Same packing as the bottom line in UnderlineDrawer, with cornerRadius as the thickness.
        // Example: height 48.0 and 1.0 give a line top of 47.0.
        val lineTop = Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) - cornerRadius
        val startOffset = (0f.toRawBits().toLong() shl 32) or (lineTop.toRawBits().toLong() and 0xffffffffL)
        val size = (Float.fromBits((drawScope.d() shr 32).toInt()).toRawBits().toLong() shl 32) or
            (cornerRadius.toRawBits().toLong() and 0xffffffffL)
        m1.e_2.Z(drawScope, color, startOffset, size, 0.0f, 120)
        return S8.p_2.a
    }
}
