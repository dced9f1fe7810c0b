/*
 * Draws a list row's decoration behind its content: a 3 dp stripe in the product's colour down the
 * left edge while visibleState is true, and a 1 dp line in lineColor along the bottom.
 */
package app.ui2

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.currency.Product
import app.currency.parseHexColor

class DividerDrawer(
    private val product: Product, private val lineColor: Color, private val visibleState: State<Boolean>
): (DrawScope) -> Unit {


    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        val stripeWidthPx = 3.dp.toPx()
        val lineHeightPx = 1.dp.toPx()

        if (visibleState.value) {
            val stripeColor = parseHexColor(product.colorId)
            drawRect(
                color = stripeColor,
                topLeft = Offset.Zero,
                size = Size(stripeWidthPx, size.height)
            )
        }
        // The line sits flush with the bottom edge, so its top is the row height minus its own 1
        // dp thickness.
        val yPos = size.height - lineHeightPx
        drawRect(
            color = lineColor,
            topLeft = Offset(0f, yPos),
            size = Size(size.width, lineHeightPx)
        )
    }
}
