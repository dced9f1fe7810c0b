/*
 * Places three measured items in a row of the given height. The start item goes at the left edge
 * and the end item flush with the right edge of the maximum constraint width. The center item goes
 * between them, shifted so it does not overlap either neighbour.
 */
package app.items

import app.alignment.AlignmentVerticalHolder
import app.layout.LayoutItem
import app.layout.MeasureContext
import app.layout.PlacementContext
import app.unit.ConstraintValues

class PlacementAction(
    val startPlaceable: LayoutItem,
    val height: Int,
    val centerPlaceable: LayoutItem,
    val endPlaceable: LayoutItem,
    val constraints: Long,
    val arrangement: MeasureContext,
    val alignment: AlignmentState,
    extraFlags: Int,
    extraMask: Int
) : Function1<Any?, Any?> {
    override fun invoke(place: Any?): Any? {
        val placementScope = place as PlacementContext
        // The start item is centred vertically: height 64 and item height 48 give y 8, and an odd
        // leftover rounds down through integer division.
        val topYPosition = (height - startPlaceable.height) / 2
        placementScope.place(startPlaceable, 0, topYPosition)
        
        val titleSidePadding = TopBarKt.titleOffset.let { arrangement.toPixels(it) }
        val gapFromStart = Math.max(titleSidePadding, startPlaceable.width)
        
        // Centred in the full width, then pushed clear of the start and end items.
        var centerBoxOffsetX = Math.round(((ConstraintValues.maxWidth(constraints) - centerPlaceable.width) / 2.0f) * (1 + -1.0f))
        // A left edge short of gapFromStart is moved to exactly gapFromStart. Otherwise, a right
        // edge past the end item's left edge is shifted back to meet it; e.g. max width 400, end
        // width 48 and center width 200 at x 220 reach 420 > 352, so x becomes 152.
        if (centerBoxOffsetX < gapFromStart) {
            centerBoxOffsetX += gapFromStart - centerBoxOffsetX
        } else if (centerPlaceable.width + centerBoxOffsetX > ConstraintValues.maxWidth(constraints) - endPlaceable.width) {
            val gapFromEnd = ConstraintValues.maxWidth(constraints) - endPlaceable.width
            centerBoxOffsetX += gapFromEnd - (centerPlaceable.width + centerBoxOffsetX)
        }

        // Center alignment splits the spare height and bottom alignment puts all of it above. Any
        // other alignment places the item at the top.
        val centerYOffset = when (alignment.verticalAlignment) {
            AlignmentVerticalHolder.center -> (height - centerPlaceable.height) / 2
            AlignmentVerticalHolder.bottom -> height - centerPlaceable.height
            else -> 0
        }
        placementScope.place(centerPlaceable, centerBoxOffsetX, centerYOffset)

        val endXPosition = ConstraintValues.maxWidth(constraints) - endPlaceable.width
        val endYPosition = (height - endPlaceable.height) / 2
        placementScope.place(endPlaceable, endXPosition, endYPosition)

        return Unit
    }
}
