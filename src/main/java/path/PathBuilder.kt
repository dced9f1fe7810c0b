// androidx.compose.ui.graphics.vector.PathBuilder under its readable alias (= J7.d_2); nodes are the real path nodes.
package path

import androidx.compose.ui.graphics.vector.PathNode

/** PathBuilder: the path commands the icon builders call; nodes is the list they add up to. */
class PathBuilder : J7.d_2() {
    @JvmField val nodes: List<PathNode> = a

    fun moveTo(x: Float, y: Float) = h(x, y)
    fun lineTo(x: Float, y: Float) = f(x, y)
    fun lineToRelative(dx: Float, dy: Float) = g(dx, dy)
    fun horizontalLineToRelative(dx: Float) = e(dx)
    fun verticalLineToRelative(dy: Float) = l(dy)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = c(dx1, dy1, dx2, dy2, dx3, dy3)
    fun close() = a()
}
