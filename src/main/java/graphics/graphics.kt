// androidx.compose.ui.graphics names under readable aliases: RectangleShape (= k1.B_2.b).
package graphics

/** Shape (= k1.V_2). */
interface SurfaceShape : k1.V_2

/** RectangleShapeKt (= k1.B_2.b). */
object Shapes {
    @JvmField val rectangle: k1.Q_2 = k1.B_2.b
    @JvmField val defaultShape: SurfaceShape = k1.B_2.b as SurfaceShape
}
