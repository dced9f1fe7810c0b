// androidx.compose.ui.graphics names under readable aliases: RectangleShape (= k1.B_2.b).
package graphics

/** Shape (= k1.V_2). */
interface SurfaceShape : k1.V_2

/** RectangleShapeKt (= k1.B_2.b). */
object Shapes {
    @JvmField val rectangle: k1.Q_2 = k1.B_2.b
    @JvmField val defaultShape: SurfaceShape = k1.B_2.b as SurfaceShape
}

/** Color under its readable name (= k1.t_2): ON_GRADIENT is White (the "Add" icon on the header gradient), ICON_FILL Black. */
class ColorBlack(value: Long) : k1.t_2(value) {
    companion object {
        @JvmField val ON_GRADIENT: Long = k1.t_2.e
        @JvmField val ICON_FILL: Long = k1.t_2.b
    }
}

/** Color's equality on packed values (= k1.t_2.d). */
object ColorValues {
    /** Color's stability flags, read before hashing. */
    @JvmField val flags: Int = 0

    @JvmStatic fun equalValues(first: Long, second: Long): Boolean = k1.t_2.d(first, second)

    /** Color.toString of a packed value. */
    @JvmStatic fun describe(color: Long): String = k1.t_2(color).toString()
}

/** SolidColor under its readable name (= k1.X_2). */
class SolidColor(color: Long) : k1.X_2(color)

/** Brush: its Companion (= k1.p_2). */
object Brush {
    @JvmField val Companion: BrushCompanion = BrushCompanion
}

/** Brush.Companion (= k1.o_2): gradient = k1.o_2.a. */
object BrushCompanion {
    @JvmStatic fun gradient(companion: BrushCompanion, colors: List<*>): androidx.compose.ui.graphics.Brush =
        k1.o_2.a(k1.o_2, colors)
}
