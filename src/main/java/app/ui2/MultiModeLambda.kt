/*
 * Runs one of five behaviours chosen by mode. Each uses the Long value fixed at construction and
 * casts o to the type its branch needs, so a mismatched o throws ClassCastException. Every mode
 * other than 0 to 3 takes the last branch, and only mode 2 returns null.
 */
package app.ui2

import M0.c3_2

class MultiModeLambda(
    @JvmField val value: Long,
    @JvmField val mode: Int,
) : g9.b_2 {
    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                // Draws a 1dp line along the top edge
                val scope = o as m1.e_2
                val height = scope.X(1f)
                // Both coordinates are 0f, packed as raw float bits into one Long with the first
                // value in the high half.
                val topLeft = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL)
                val widthBits = java.lang.Float.floatToRawIntBits(
                    java.lang.Float.intBitsToFloat((scope.d() shr 32).toInt())
                ).toLong()
                // Width is the high 32 bits of scope.d(), kept in the high half, and X(1f) goes in
                // the low half; a width of 300f gives (300f, height).
                val size = (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL) or (widthBits shl 32)
                m1.e_2.Z(scope, value, topLeft, size, 0.0f, 120)
                return S8.p_2.a
            }
            1 -> {
                val argument = value
                val awaiter = o as P0.d_2
                val block = awaiter.b
                // Runs only when both b and a are non-null; if block throws, P6.f_2.p(e) is
                // resumed in place of a value.
                if (block != null) {
                    val continuation = awaiter.a
                    if (continuation != null) {
                        val result: Any? = try {
                            block.invoke(argument)
                        } catch (e: Throwable) {
                            P6.f_2.p(e)
                        }
                        continuation.resumeWith(result)
                    }
                }
                return S8.p_2.a
            }
            2 -> {
                (o as N2.b_2).d(Z7.i_2.b, value)
                return null
            }
            3 -> {
                val cacheScope = o as h1.c_2
                // Half of the float in the high 32 bits of cacheScope.a.d(): 48f gives radius 24f.
                val radius = java.lang.Float.intBitsToFloat((cacheScope.a.d() shr 32).toInt()) / 2.0f
                val shape = P6.f_2.r(cacheScope, radius)
                val colorFilter = k1.l(value, 5)
                return cacheScope.b(c3_2(radius, shape, colorFilter, 3))
            }
            else -> {
                val receiver = o as L1.x_2
                val handleKey = F0.N_2.c
                val handle = u0.D_2.Cursor
                val anchor = F0.L_2.Middle
                receiver.a(handleKey, F0.M_2(handle, value, anchor, true))
                return S8.p_2.a
            }
        }
    }
}
