/** Readable alias of the shape constants; points at t0.f_2. */
package shapes

/** RoundedCornerShapeKt (= t0.f_2). */
object Shapes {
    /** CircleShape. */
    @JvmField
    val CIRCLE: t0.e_2 = t0.f_2.a
}
