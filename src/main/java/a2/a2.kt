// Short names of androidx.compose.ui.unit: Dp, Constraints.
package a2

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainWidth

/** Dp, boxed (its value is a); b compares two values as Dp.equals does. */
class f_2(@JvmField val a: Float) {
    fun real(): Dp = Dp(a)

    override fun equals(other: Any?) = other is f_2 && Dp(other.a) == Dp(a)
    override fun hashCode() = a.hashCode()

    companion object {
        @JvmStatic fun b(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
    }
}

/** Constraints, boxed (the packed value is a); the statics read a packed value. */
class a_2(@JvmField val a: Long) {
    companion object {
        /** Constraints.copy(minWidth, maxWidth, minHeight, maxHeight), masked parameters kept from the value. */
        @JvmStatic fun a(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
            val c = Constraints(value)
            return Packing.constraints(
                if (mask and 1 != 0) c.minWidth else minWidth,
                if (mask and 2 != 0) c.maxWidth else maxWidth,
                if (mask and 4 != 0) c.minHeight else minHeight,
                if (mask and 8 != 0) c.maxHeight else maxHeight,
            )
        }

        @JvmStatic fun g(value: Long): Int = Constraints(value).maxHeight
        @JvmStatic fun h(value: Long): Int = Constraints(value).maxWidth
        @JvmStatic fun i(value: Long): Int = Constraints(value).minHeight
        @JvmStatic fun j(value: Long): Int = Constraints(value).minWidth
    }
}

/** ConstraintsKt: f = constrainWidth. */
object b_2 {
    @JvmStatic fun f(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)
}

/** The TextUnit of a packed value (type in bits 32-39, value in the low 32 bits). */
fun textUnit(packed: Long): androidx.compose.ui.unit.TextUnit = when (packed and 0xff00000000L) {
    0x100000000L -> androidx.compose.ui.unit.TextUnit(Float.fromBits(packed.toInt()), androidx.compose.ui.unit.TextUnitType.Sp)
    0x200000000L -> androidx.compose.ui.unit.TextUnit(Float.fromBits(packed.toInt()), androidx.compose.ui.unit.TextUnitType.Em)
    else -> androidx.compose.ui.unit.TextUnit.Unspecified
}

/** The packed value of Constraints(minWidth, maxWidth, minHeight, maxHeight). */
fun constraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
    Packing.constraints(minWidth, maxWidth, minHeight, maxHeight)

/** Density: X = toPx of a Dp value. */
interface c_2 : androidx.compose.ui.unit.Density {
    fun X(dp: Float): Float = Dp(dp).toPx()
}

/** LayoutDirection. */
typealias m_2 = androidx.compose.ui.unit.LayoutDirection

/** IntSize, boxed (the packed value is a); a compares two packed sizes. */
class l(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is l && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        @JvmStatic fun a(first: Long, second: Long): Boolean = first == second
    }
}

/** DpSize, boxed (the packed value is a). */
class j_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is j_2 && other.a == a
    override fun hashCode() = a.hashCode()
}

/** Velocity on the packed value: b = x, c = y, f = times. */
object q_2 {
    @JvmStatic fun b(velocity: Long): Float = Float.fromBits((velocity shr 32).toInt())
    @JvmStatic fun c(velocity: Long): Float = Float.fromBits(velocity.toInt())
    @JvmStatic fun f(velocity: Long, factor: Float): Long {
        val x = b(velocity) * factor
        val y = c(velocity) * factor
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}

/** value.sp, packed (TextUnitType.Sp in bits 32-39, the value's float bits below). */
fun sp(value: Int): Long = 0x100000000L or (value.toFloat().toRawBits().toLong() and 0xffffffffL)
