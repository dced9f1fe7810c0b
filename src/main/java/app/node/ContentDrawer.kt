/** The ContentDrawScope a drawWithContent block gets, with the canvas draw scope the legacy cursor draws into. */
package app.node

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.graphics.AppPaint

interface ContentDrawer : ContentDrawScope {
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
