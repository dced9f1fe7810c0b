/** Material3 bottom-sheet names that UiAction kinds 0-2 use (SheetState and its internals, SheetValue). */
package app.items

import app.animation.MotionSpec
import app.animation.ValueSlot
import app.unit.DensityValue

/** The values of androidx.compose.material3.SheetValue (experimental there) under the name UiAction uses. */
enum class BusinessTypeItem { Hidden, Expanded, PartiallyExpanded }

/** A sheet state: its motion specs, its draggable state, and SheetState's hide/partialExpand. */
interface BackupHelpersKt {
    var enterSpec: MotionSpec?
    var exitSpec: MotionSpec?
    var settleSpec: MotionSpec?
    val dragState: DragState

    suspend fun partialExpand()

    suspend fun hide()

    /** The sheet's anchored draggable state: its current value and its anchors. */
    interface DragState {
        val currentState: CurrentState

        fun anchors(): Anchors
    }

    /** The current value, read through getValue(). */
    interface CurrentState {
        fun getValue(): Any?
    }

    /** The anchor positions by sheet value. */
    interface Anchors {
        val positions: Map<BusinessTypeItem, Float>
    }
}

/** A sheet holder whose density and two motion specs UiAction kind 2 replaces. */
interface ResultHolder {
    val density: ValueSlot<DensityValue?>
    var enterSpec: MotionSpec?
    var exitSpec: MotionSpec?
}
