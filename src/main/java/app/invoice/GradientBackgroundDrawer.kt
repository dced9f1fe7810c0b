/*
 * Paints a full-area background for a Compose draw scope: the class is itself a function from
 * DrawScope to Unit, so calling it draws one rectangle. The two packed color longs are
 * reinterpreted as Compose colors, and the gradient endpoints are worked out again from the
 * scope's size on every call. Nothing is cached between calls, so one instance follows any size
 * change.
 */
package app.invoice

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Fills the draw area with a two-color linear gradient that runs from a quarter of
 * the way down the left edge to the middle of the bottom edge. The colors are packed
 * Compose [Color] values. Every variant draws the same gradient.
 */
class GradientBackgroundDrawer(
    private val startColor: Long,
    private val endColor: Long,
    private val variant: Int
) : (DrawScope) -> Unit {

    /**
     * drawRect with no offset or size covers the whole scope. For a 400 by 200 area the gradient
     * runs from (0, 50) to (200, 200). The default clamp tile mode paints past those points in the
     * end colors.
     */
    override fun invoke(drawScope: DrawScope) {
        // Any Int is accepted: values 0 to 6 match their own branches, and negative values or
        // values above 6 fall to else, so no variant throws.
        when (variant) {
            // toULong keeps the Long's bit pattern unchanged, so a negative Long still gives the
            // same packed Color bits and is not clamped.
            0 -> drawScope.drawRect(
                Brush.linearGradient(
                    listOf(
                        Color(startColor.toULong()),
                        Color(endColor.toULong())
                    ),
                    Offset(0f, drawScope.size.height * .25f),
                    Offset(drawScope.size.width * .5f, drawScope.size.height),
                )
            )
            // No branch shares code with another, so changing the gradient for one variant means
            // editing only that branch.
            1 -> drawScope.drawRect(
                Brush.linearGradient(
                    listOf(
                        Color(startColor.toULong()),
                        Color(endColor.toULong())
                    ),
                    Offset(0f, drawScope.size.height * .25f),
                    Offset(drawScope.size.width * .5f, drawScope.size.height),
                )
            )
            2 -> drawScope.drawRect(
                Brush.linearGradient(
                    listOf(
                        Color(startColor.toULong()),
                        Color(endColor.toULong())
                    ),
                    Offset(0f, drawScope.size.height * .25f),
                    Offset(drawScope.size.width * .5f, drawScope.size.height),
                )
            )
            3 -> drawScope.drawRect(
                Brush.linearGradient(
                    listOf(
                        Color(startColor.toULong()),
                        Color(endColor.toULong())
                    ),
                    Offset(0f, drawScope.size.height * .25f),
                    Offset(drawScope.size.width * .5f, drawScope.size.height),
                )
            )
            4 -> drawScope.drawRect(
                Brush.linearGradient(
                    listOf(
                        Color(startColor.toULong()),
                        Color(endColor.toULong())
                    ),
                    Offset(0f, drawScope.size.height * .25f),
                    Offset(drawScope.size.width * .5f, drawScope.size.height),
                )
            )
            5 -> drawScope.drawRect(
                Brush.linearGradient(
                    listOf(
                        Color(startColor.toULong()),
                        Color(endColor.toULong())
                    ),
                    Offset(0f, drawScope.size.height * .25f),
                    Offset(drawScope.size.width * .5f, drawScope.size.height),
                )
            )
            // This is the last numbered variant; 7 and above fall to the else branch below.
            6 -> drawScope.drawRect(
                Brush.linearGradient(
                    listOf(
                        Color(startColor.toULong()),
                        Color(endColor.toULong())
                    ),
                    Offset(0f, drawScope.size.height * .25f),
                    Offset(drawScope.size.width * .5f, drawScope.size.height),
                )
            )
            else -> drawScope.drawRect(
                Brush.linearGradient(
                    listOf(
                        Color(startColor.toULong()),
                        Color(endColor.toULong())
                    ),
                    Offset(0f, drawScope.size.height * .25f),
                    Offset(drawScope.size.width * .5f, drawScope.size.height),
                )
            )
        }
    }
}
