/** The ContentDrawScope a drawWithContent block gets, with the canvas draw scope the legacy cursor draws into. */
package app.node

import androidx.compose.ui.unit.Dp
import app.graphics.AppPaint

/** ContentDrawScope as the cursor drawing calls it. */
interface ContentDrawer {
    fun drawContent()

    /** Density.toPx of a Dp. */
    fun toPx(dp: Dp): Float

    val drawScope: CursorDrawScope
}

/** CanvasDrawScope as the cursor drawing reads it. */
interface CursorDrawScope {
    /** size as its packed Size value. */
    fun size(): Long

    val drawParams: DrawParams

    /** The cached stroke paint, made on first use. */
    var strokePaint: AppPaint?
}

/** CanvasDrawScope.DrawParams: the canvas drawn on. */
interface DrawParams {
    val canvas: CursorCanvas
}

/** Canvas.drawLine with packed Offset values. */
interface CursorCanvas {
    fun drawLine(start: Long, end: Long, paint: AppPaint)
}
