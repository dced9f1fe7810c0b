// Short names of androidx.compose.ui.geometry: Offset, Rect, Size.
package j1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/** Offset, boxed (the packed value is a); f adds two packed offsets. */
class b_2(@JvmField val a: Long) {
    fun real(): Offset = Offset(Float.fromBits((a shr 32).toInt()), Float.fromBits(a.toInt()))

    override fun equals(other: Any?) = other is b_2 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        @JvmStatic fun f(first: Long, second: Long): Long {
            val sum = b_2(first).real() + b_2(second).real()
            return (sum.x.toRawBits().toLong() shl 32) or (sum.y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}

/** Rect(left, top, right, bottom). */
class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    fun real(): androidx.compose.ui.geometry.Rect = androidx.compose.ui.geometry.Rect(a, b, c, d)
}

/** Size: a compares two packed sizes. */
object e_2 {
    @JvmStatic fun a(first: Long, second: Long): Boolean = size(first) == size(second)

    private fun size(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
