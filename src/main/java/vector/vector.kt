// androidx.compose.ui.graphics.vector names under readable aliases (= q1).
package vector

/** ImageVector (= q1.f_2): the vectors the builders build. */
class ImageVector(real: androidx.compose.ui.graphics.vector.ImageVector) : q1.f_2(real)

/** ImageVector.Builder (= q1.e_2). */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) : q1.e_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask) {
    fun build(): ImageVector = b()

    companion object {
        @JvmStatic fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: Any?) = q1.e_2.a(builder, nodes, fill)
    }
}

/** VectorKt (= q1.G_2). */
object VectorPaths {
    @JvmField val DEFAULT_FILL_TYPE: Int = q1.G_2.a
}
