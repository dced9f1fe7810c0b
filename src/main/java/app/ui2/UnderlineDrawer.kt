/*
 * Every index branch, 0 through 6 and else, runs the same steps. It scales 1f through X on the
 * m1.e_2 scope and places a strip that thick at the bottom of the size read from d(). It then
 * passes strokeColor with the packed offset and size to m1.e_2.Z. The index therefore never
 * changes the result, and each call returns S8.p_2.a.
 */
package app.ui2

// Draws a 1dp line along the bottom edge of the scope in strokeColor.
// Offsets and sizes are packed as two float bit patterns in one long (x/width high, y/height low).
class UnderlineDrawer(
    val strokeColor: Long,
    val index: Int
) : g9.b_2 {

    /**
     * p1 must be an m1.e_2 or the cast in whichever branch runs throws ClassCastException; the
     * when is the returned expression, so each branch's last value, S8.p_2.a, is what invoke
     * returns.
     */
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                val drawScope = p1 as m1.e_2
                // The X(1f) result is used twice: it is subtracted from the height and stored as
                // the low half of the size.
                val privateStroke = drawScope.X(1f)

                // Example: if d() holds width 200f in its high half and height 48f in its low half
                // and X(1f) gives 2f, then top is 46f. The offset packs (0f, 46f) and the size
                // packs (200f, 2f).
                val top = Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) - privateStroke
                // 0f.toRawBits() is 0, so the high half stays zero. The mask on the low half
                // matters because a negative top, which occurs when the thickness exceeds the
                // height, has its sign bit set. Without the mask, toLong would fill the high half
                // with ones.
                val startOffset = (0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                // shr 32 extends the sign bit, but toInt keeps only the low 32 bits, which are
                // exactly the width's float bits taken from the high half of d().
                val size = (Float.fromBits((drawScope.d() shr 32).toInt()).toRawBits().toLong() shl 32) or
                    (privateStroke.toRawBits().toLong() and 0xffffffffL)

                m1.e_2.Z(drawScope, strokeColor, startOffset, size, 0.0f, 120)
                S8.p_2.a
            }

            // This branch and every later one repeat branch 0 exactly, so a change to the strip
            // must be made in all eight.
            1 -> {
                val drawScope = p1 as m1.e_2
                val privateStroke = drawScope.X(1f)

                val top = Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) - privateStroke
                val startOffset = (0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                val size = (Float.fromBits((drawScope.d() shr 32).toInt()).toRawBits().toLong() shl 32) or
                    (privateStroke.toRawBits().toLong() and 0xffffffffL)

                m1.e_2.Z(drawScope, strokeColor, startOffset, size, 0.0f, 120)
                S8.p_2.a
            }

            2 -> {
                val drawScope = p1 as m1.e_2
                val privateStroke = drawScope.X(1f)

                val top = Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) - privateStroke
                val startOffset = (0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                val size = (Float.fromBits((drawScope.d() shr 32).toInt()).toRawBits().toLong() shl 32) or
                    (privateStroke.toRawBits().toLong() and 0xffffffffL)

                m1.e_2.Z(drawScope, strokeColor, startOffset, size, 0.0f, 120)
                S8.p_2.a
            }

            3 -> {
                val drawScope = p1 as m1.e_2
                val privateStroke = drawScope.X(1f)

                val top = Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) - privateStroke
                val startOffset = (0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                val size = (Float.fromBits((drawScope.d() shr 32).toInt()).toRawBits().toLong() shl 32) or
                    (privateStroke.toRawBits().toLong() and 0xffffffffL)

                m1.e_2.Z(drawScope, strokeColor, startOffset, size, 0.0f, 120)
                S8.p_2.a
            }

            4 -> {
                val drawScope = p1 as m1.e_2
                val privateStroke = drawScope.X(1f)

                val top = Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) - privateStroke
                val startOffset = (0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                val size = (Float.fromBits((drawScope.d() shr 32).toInt()).toRawBits().toLong() shl 32) or
                    (privateStroke.toRawBits().toLong() and 0xffffffffL)

                m1.e_2.Z(drawScope, strokeColor, startOffset, size, 0.0f, 120)
                S8.p_2.a
            }

            5 -> {
                val drawScope = p1 as m1.e_2
                val privateStroke = drawScope.X(1f)

                val top = Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) - privateStroke
                val startOffset = (0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                val size = (Float.fromBits((drawScope.d() shr 32).toInt()).toRawBits().toLong() shl 32) or
                    (privateStroke.toRawBits().toLong() and 0xffffffffL)

                m1.e_2.Z(drawScope, strokeColor, startOffset, size, 0.0f, 120)
                S8.p_2.a
            }

            6 -> {
                val drawScope = p1 as m1.e_2
                val privateStroke = drawScope.X(1f)

                val top = Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) - privateStroke
                val startOffset = (0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                val size = (Float.fromBits((drawScope.d() shr 32).toInt()).toRawBits().toLong() shl 32) or
                    (privateStroke.toRawBits().toLong() and 0xffffffffL)

                m1.e_2.Z(drawScope, strokeColor, startOffset, size, 0.0f, 120)
                S8.p_2.a
            }

            else -> {
                // Negative indexes and any index above 6 land here with the same result.
                val drawScope = p1 as m1.e_2
                val privateStroke = drawScope.X(1f)

                val top = Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) - privateStroke
                val startOffset = (0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                val size = (Float.fromBits((drawScope.d() shr 32).toInt()).toRawBits().toLong() shl 32) or
                    (privateStroke.toRawBits().toLong() and 0xffffffffL)

                m1.e_2.Z(drawScope, strokeColor, startOffset, size, 0.0f, 120)
                S8.p_2.a
            }
        }
    }
}
