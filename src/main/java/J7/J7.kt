// Short names of androidx.compose.ui.graphics.vector: PathBuilder.
package J7

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/**
 * PathBuilder: h moveTo, f lineTo, g lineToRelative, d horizontalLineTo, e horizontalLineToRelative, k verticalLineTo,
 * l verticalLineToRelative, b curveTo, c curveToRelative, i reflectiveCurveTo, j reflectiveCurveToRelative, a close;
 * the field a is its nodes.
 */
open class d_2 {
    private val real = PathBuilder()

    @JvmField val a: List<PathNode> = real.nodes

    fun a() { real.close() }
    fun h(x: Float, y: Float) { real.moveTo(x, y) }
    fun f(x: Float, y: Float) { real.lineTo(x, y) }
    fun g(dx: Float, dy: Float) { real.lineToRelative(dx, dy) }
    fun d(x: Float) { real.horizontalLineTo(x) }
    fun e(dx: Float) { real.horizontalLineToRelative(dx) }
    fun k(y: Float) { real.verticalLineTo(y) }
    fun l(dy: Float) { real.verticalLineToRelative(dy) }
    fun b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { real.curveTo(x1, y1, x2, y2, x3, y3) }
    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }
    fun i(x1: Float, y1: Float, x2: Float, y2: Float) { real.reflectiveCurveTo(x1, y1, x2, y2) }
    fun j(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
}
