/** Short names of androidx.compose.foundation.shape (rounded corner shapes, corner sizes). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.PercentCornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape. */
interface e_2 : Shape

/** A real RoundedCornerShape under its short name. */
class RoundedShape(val shape: RoundedCornerShape) : e_2, Shape by shape {
    /**
     * Two wrappers are equal only when their wrapped shapes are equal, so a RoundedShape never
     * equals a bare RoundedCornerShape, and two wrappers built around equal shapes compare equal.
     */
    override fun equals(other: Any?): Boolean = other is RoundedShape && other.shape == shape
    /**
     * The hash comes from the wrapped shape, matching equals, so equal wrappers hash alike.
     */
    override fun hashCode(): Int = shape.hashCode()
    /**
     * Shows the wrapped shape's own text, with no sign of the wrapper.
     */
    override fun toString(): String = shape.toString()
}

/** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart). */
fun e_2(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize): e_2 =
    RoundedShape(RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart))

/** PercentCornerSize(percent). */
fun c_2(percent: Float): CornerSize = PercentCornerSize(percent)

/** RoundedCornerShapeKt. */
object f_2 {
    /** CircleShape. */
    @JvmField
    val a: e_2 = RoundedShape(CircleShape)

    /** RoundedCornerShape(size). */
    @JvmStatic
    fun a(size: Float): e_2 = RoundedShape(RoundedCornerShape(size.dp))

    // Widens to Float and goes through the Float overload, so a(8) gives RoundedCornerShape(8.dp)
    // inside a RoundedShape.
    @JvmStatic
    fun a(size: Int): e_2 = a(size.toFloat())
}
