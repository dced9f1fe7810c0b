/** AndroidPaint_androidKt.Paint() and the compose Paint as the cursor drawing calls it (enum values as their ints). */
package app.graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

/**
 * create() wraps a freshly made compose Paint, so every caller gets its own paint.
 */
object Paints {
    @JvmStatic
    fun create(): AppPaint = PaintAdapter(Paint())
}

/** androidx.compose.ui.graphics.Paint under its readable name. */
interface AppPaint {
    /**
     * asFrameworkPaint returns the Android paint behind the compose Paint, so changes made through
     * it show up on this adapter too.
     */
    val nativePaint: android.graphics.Paint
    val shader: Shader?
    val blendMode: Int
    fun applyStyle(style: Int)
    fun applyShader(shader: Shader?)
    fun applyBlendMode(mode: Int)
    fun applyStrokeWidth(width: Float)
    fun strokeCap(): Int
    fun applyStrokeCap(cap: Int)
    fun strokeJoin(): Int
    fun applyStrokeJoin(join: Int)
    fun applyFilterQuality(quality: Int)
}

/** Hands a real compose Paint to the app under AppPaint; the ints are the real value classes' values. */
class PaintAdapter(@JvmField val real: Paint) : AppPaint {
    override val nativePaint: android.graphics.Paint
        get() = real.asFrameworkPaint()
    override val shader: Shader?
        get() = real.shader
    /**
     * Returns the real mode's position in blendModes. Any mode other than those four gives -1.
     */
    override val blendMode: Int
        get() = blendModes.indexOf(real.blendMode)

    /**
     * Only 1 selects Stroke. Every other int, 0 included, selects Fill.
     */
    override fun applyStyle(style: Int) {
        real.style = if (style == 1) PaintingStyle.Stroke else PaintingStyle.Fill
    }

    override fun applyShader(shader: Shader?) {
        real.shader = shader
    }

    /**
     * mode indexes blendModes directly, e.g. 3 selects SrcOver. A value outside 0 to 3 throws
     * IndexOutOfBoundsException.
     */
    override fun applyBlendMode(mode: Int) {
        real.blendMode = blendModes[mode]
    }

    override fun applyStrokeWidth(width: Float) {
        real.strokeWidth = width
    }

    /**
     * Cap ints follow the list order: Butt 0, Round 1, Square 2. A cap not in the list reads as
     * -1, and applyStrokeCap throws for an index outside 0 to 2.
     */
    override fun strokeCap(): Int = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square).indexOf(real.strokeCap)

    override fun applyStrokeCap(cap: Int) {
        real.strokeCap = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap]
    }

    /**
     * Join ints are Miter 0, Round 1, Bevel 2. The read and write sides map them the same way as
     * the caps.
     */
    override fun strokeJoin(): Int = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel).indexOf(real.strokeJoin)

    override fun applyStrokeJoin(join: Int) {
        real.strokeJoin = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join]
    }

    /**
     * Quality runs None 0, Low 1, Medium 2, High 3. Any other index throws.
     */
    override fun applyFilterQuality(quality: Int) {
        real.filterQuality = listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)[quality]
    }

    private companion object {
        /** BlendMode's values in their int order (Clear = 0, Src = 1, Dst = 2, SrcOver = 3). */
        val blendModes = listOf(BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver)
    }
}
