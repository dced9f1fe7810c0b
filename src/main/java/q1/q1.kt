// Short names of androidx.compose.ui.graphics.vector: ImageVector and its Builder, path nodes, rememberVectorPainter.
package q1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector; real() is the real vector. */
open class f_2(private val real: ImageVector) {
    fun real(): ImageVector = real

    companion object {
        /** The real ImageVector behind an icon argument (this name or a real ImageVector). */
        @JvmStatic fun real(value: Any?): ImageVector? = if (value is f_2) value.real else value as ImageVector?
    }
}

/** ImageVector.Builder (the $default constructor: tint colour and blend mode at their defaults when their mask bits are set). */
open class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val real = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (mask and 64 != 0) BlendMode.SrcIn else k1.blendMode(tintBlendMode),
        autoMirror,
    )

    /** build(); the vector comes under all its names. */
    fun b(): vector.ImageVector = vector.ImageVector(real.build())

    companion object {
        /** addPath(nodes, fill = fill), the other path parameters at their defaults. */
        @JvmStatic fun a(builder: e_2, nodes: List<*>, fill: Any?) {
            builder.real.addPath(nodes.map { node(it) }, fill = k1.X_2.brush(fill))
        }

        private fun node(value: Any?): PathNode = when (value) {
            is n_2 -> PathNode.MoveTo(value.a, value.b)
            is m_2 -> PathNode.LineTo(value.a, value.b)
            is u_2 -> PathNode.RelativeLineTo(value.a, value.b)
            else -> value as PathNode
        }
    }
}

/** PathNode.MoveTo. */
class n_2(@JvmField val a: Float, @JvmField val b: Float)

/** PathNode.LineTo. */
class m_2(@JvmField val a: Float, @JvmField val b: Float)

/** PathNode.RelativeLineTo. */
class u_2(@JvmField val a: Float, @JvmField val b: Float)

/** PathNode.Close as the static field c. */
object j_2 {
    @JvmField val c: PathNode = PathNode.Close
}

/** VectorKt: DefaultFillType. */
object G_2 {
    @JvmField val a: Int = if (DefaultFillType == androidx.compose.ui.graphics.PathFillType.NonZero) 0 else 1
}
