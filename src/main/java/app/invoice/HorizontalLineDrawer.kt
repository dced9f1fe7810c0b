/*
 * Draws a ring, not a straight line, into a Compose DrawScope whenever the instance is invoked as
 * a function. The stroke width is given in dp and converted to pixels, and the radius is derived
 * from the canvas width. The ring is painted either with a two-colour horizontal gradient taken
 * from the theme or with the single supplied colour.
 */
package app.invoice

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.currency.ThemeColors

internal class HorizontalLineDrawer(
    private val thickness: Float,
    private val gradient: Boolean,
    private val theme: ThemeColors,
    private val color: Color
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // Uses the scope's density for the conversion, so thickness 2 at density 3 gives 6 px.
        val lineThickness = with(drawScope) { thickness.dp.toPx() }
        val pathEffect = Stroke(width = lineThickness)
        // Radius that keeps the whole stroke inside the drawing area
        val start = drawScope.size.width / 2f - lineThickness / 2f
        if (gradient) {
            val gradientColors = listOf(
                theme.colorLemon,
                theme.colorAccent
            )
            // With default bounds, the gradient runs from the left edge across the full drawing
            // width.
            val brush = Brush.horizontalGradient(gradientColors)
            drawScope.drawCircle(
                brush = brush,
                radius = start,
                style = pathEffect
            )
        } else {
            drawScope.drawCircle(
                color = color,
                radius = start,
                style = pathEffect
            )
        }
    }
}
