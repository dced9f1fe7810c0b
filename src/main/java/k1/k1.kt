// Short names of androidx.compose.ui.graphics: Color, SolidColor, Brush, Shape, ColorFilter, graphicsLayer, Path.
@file:Suppress("UNCHECKED_CAST")

package k1

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer

/** Color, boxed (the packed value is a); the statics are Color's constants and helpers on the packed long. */
open class t_2(@JvmField val a: Long) {
    /** The real boxed Color. */
    fun real(): Color = Color(a.toULong())

    override fun equals(other: Any?) = other is t_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = real().toString()

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val e: Long = Color.White.value.toLong()
        @JvmField val h: Long = Color.Transparent.value.toLong()
        @JvmField val i: Long = Color.Unspecified.value.toLong()

        /** Color.copy(alpha = alpha). */
        @JvmStatic fun c(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** Color.copy(alpha = alpha), for a colour read as a real Color. */
        fun c(color: Color, alpha: Float): Long = color.copy(alpha = alpha).value.toLong()

        /** Color equality of two packed values. */
        @JvmStatic fun d(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

        /** A list of boxed colours (either name, or real Color) as real Colors. */
        @JvmStatic fun colors(list: List<*>): List<Color> = list.map { if (it is t_2) it.real() else it as Color }
    }
}

/** The same Color under its readable name. */
class Color(value: Long) : t_2(value)

/** Brush: its Companion as a static field. */
object p_2 {
    @JvmField val Companion: o_2 = o_2
}

/** Brush.Companion: the gradients, their other parameters at the defaults. */
object o_2 {
    /** Brush.horizontalGradient(colors). */
    @JvmStatic fun a(companion: o_2, colors: List<*>): Brush = Brush.horizontalGradient(t_2.colors(colors))

    /** Brush.verticalGradient(colors). */
    @JvmStatic fun c(companion: o_2, colors: List<*>): Brush = Brush.verticalGradient(t_2.colors(colors))
}

/** SolidColor of a packed colour; real() is the real brush. */
open class X_2(color: Long) {
    private val real = SolidColor(Color(color.toULong()))

    fun real(): SolidColor = real

    /** value, packed (16L = Color.Unspecified). */
    val a: Long get() = real.value.value.toLong()

    companion object {
        /** The real Brush behind a brush argument (this name or a real Brush). */
        @JvmStatic fun brush(value: Any?): Brush? = if (value is X_2) value.real() else value as Brush?
    }
}

/** Shape. */
interface V_2 : Shape

/** RectangleShape's object. */
interface Q_2 : V_2

private object Rectangle : Q_2, graphics.SurfaceShape, Shape by RectangleShape

/** ColorFilter; real() is the real filter. */
interface u_2 {
    fun real(): ColorFilter
}

/** BlendModeColorFilter(color, blendMode): ColorFilter.tint. */
class l(color: Long, blendMode: Int) : u_2 {
    private val real = ColorFilter.tint(Color(color.toULong()), blendMode(blendMode))

    override fun real(): ColorFilter = real
}

/** GraphicsLayerScope handed to a graphicsLayer block. */
interface C_2 : GraphicsLayerScope

/** ReusableGraphicsLayerScope: g sets scaleX, p sets transformOrigin. */
interface S_2 : C_2 {
    fun g(scale: Float)
    fun p(origin: Long)
}

private class LayerScope(val real: GraphicsLayerScope) : S_2, GraphicsLayerScope by real {
    override fun g(scale: Float) { real.scaleX = scale }
    override fun p(origin: Long) {
        real.transformOrigin = TransformOrigin(Float.fromBits((origin shr 32).toInt()), Float.fromBits(origin.toInt()))
    }
}

/** RectangleShapeKt + ColorKt + TransformOriginKt + GraphicsLayerModifierKt. */
object B_2 {
    @JvmField val b: Q_2 = Rectangle

    /** Color(int argb), packed. */
    @JvmStatic fun c(argb: Int): Long = Color(argb).value.toLong()

    /** Color(long argb), packed. */
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()

    /** TransformOrigin(pivotX, pivotY), packed. */
    @JvmStatic fun k(pivotX: Float, pivotY: Float): Long = packFloats(pivotX, pivotY)

    /** graphicsLayer(block); the block gets the scope under its short names. */
    @JvmStatic fun t(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.graphicsLayer { (block as Function1<Any?, Any?>).invoke(LayerScope(this)) }

    /** graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, shape), the rest at their defaults (mask 524260). */
    @JvmStatic fun v(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float, shape: Shape?, mask: Int): Modifier =
        modifier.graphicsLayer(
            scaleX = if (mask and 1 != 0) 1f else scaleX,
            scaleY = if (mask and 2 != 0) 1f else scaleY,
            alpha = if (mask and 4 != 0) 1f else alpha,
            translationX = if (mask and 8 != 0) 0f else translationX,
            translationY = if (mask and 16 != 0) 0f else translationY,
            shape = if (mask and 2048 != 0 || shape == null) RectangleShape else shape,
        )

    private fun packFloats(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/** Matrix: its values are a. */
class I_2(@JvmField val a: FloatArray) {
    fun real(): Matrix = Matrix(a)
}

/** Path. */
interface i_2 {
    val a: Path
}

private class PathOf(override val a: Path) : i_2

/** AndroidPath_androidKt: Path(). */
object k_2 {
    @JvmStatic fun a(): i_2 = PathOf(Path())
}

/** AndroidPathMeasure over an android PathMeasure. */
class j_2(@JvmField val a: android.graphics.PathMeasure)

private val blendModes = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
    BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
    BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
    BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
    BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity,
)

/** The BlendMode of a packed value. */
fun blendMode(value: Int): BlendMode = blendModes[value]

/** ImageBitmap. */
interface E_2 : androidx.compose.ui.graphics.ImageBitmap

/** AndroidImageBitmap: a is the android bitmap. */
class f_2(@JvmField val a: android.graphics.Bitmap) : E_2, androidx.compose.ui.graphics.ImageBitmap by a.asImageBitmap()
