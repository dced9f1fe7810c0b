// Short names of androidx.compose.ui.layout: MeasurePolicy, LayoutCoordinates, ContentScale, layoutId/layout/onGloballyPositioned.
@file:Suppress("UNCHECKED_CAST")

package B1

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Constraints

/** MeasurePolicy (the type the box/column/row measure policies are returned as). */
interface S_2 : androidx.compose.ui.layout.MeasurePolicy {
    companion object {
        /** The name a real measure policy is handed to app code under. */
        @JvmStatic fun of(real: androidx.compose.ui.layout.MeasurePolicy): MeasurePolicy =
            real as? MeasurePolicy ?: PolicyOf(real)
    }
}

/** The same MeasurePolicy under its readable name. */
interface MeasurePolicy : S_2

private class PolicyOf(val real: androidx.compose.ui.layout.MeasurePolicy) : measure.MeasurePolicy,
    androidx.compose.ui.layout.MeasurePolicy by real {
    override fun equals(other: Any?) = other is PolicyOf && other.real == real
    override fun hashCode() = real.hashCode()
}

/** LayoutCoordinates: k = isAttached, x = localBoundingBoxOf. */
interface w_2 : LayoutCoordinates {
    fun k(): Boolean = isAttached

    fun x(other: LayoutCoordinates, clipBounds: Boolean): androidx.compose.ui.geometry.Rect =
        localBoundingBoxOf(other, clipBounds)

    companion object {
        /** The name real coordinates are handed to app code under. */
        @JvmStatic fun of(real: LayoutCoordinates): w_2 = real as? w_2 ?: CoordinatesOf(real)
    }
}

private class CoordinatesOf(val real: LayoutCoordinates) : w_2, LayoutCoordinates by real {
    override fun equals(other: Any?) = other is CoordinatesOf && other.real == real
    override fun hashCode() = real.hashCode()
}

/** MeasureScope: f0 = roundToPx of a Dp value, s = layout(width, height, alignmentLines, placementBlock). */
interface U_2 : MeasureScope {
    fun f0(dp: Float): Int = androidx.compose.ui.unit.Dp(dp).roundToPx()

    fun s(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): MeasureResult =
        layout(width, height, alignmentLines as Map<androidx.compose.ui.layout.AlignmentLine, Int>) {
            (placementBlock as Function1<Any?, Any?>).invoke(this)
        }
}

/** Measurable: H = measure(constraints) of packed constraints. */
interface Q_2 : Measurable {
    fun H(constraints: Long): androidx.compose.ui.layout.Placeable = measure(Constraints(constraints))
}

/** ContentScale.Companion: b = Fit, c = Inside. */
object h_2 {
    @JvmField val b: ContentScale = ContentScale.Fit
    @JvmField val c: ContentScale = ContentScale.Inside
}

private class MeasureScopeOf(val real: MeasureScope) : U_2, MeasureScope by real

private class MeasurableOf(val real: Measurable) : Q_2, Measurable by real

/** LayoutIdKt + LayoutModifierKt + OnGloballyPositionedModifierKt. */
object z_2 {
    /** layoutId(modifier, id). */
    @JvmStatic fun l(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)

    /** layout(modifier, measure); the block gets the scope and measurable under their short names. */
    @JvmStatic fun k(modifier: Modifier, measure: Function3<*, *, *, *>): Modifier =
        modifier.layout { measurable, constraints ->
            (measure as Function3<Any?, Any?, Any?, MeasureResult>).invoke(
                MeasureScopeOf(this), MeasurableOf(measurable), a2.a_2(constraints.pack())
            )
        }

    /** onGloballyPositioned(modifier, block); the block gets the coordinates under their short name. */
    @JvmStatic fun m(modifier: Modifier, onPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned { (onPositioned as Function1<Any?, Any?>).invoke(w_2.of(it)) }

    /** The screen the coordinates are laid out on: its h(coordinates, matrix) transforms the matrix to screen space. */
    @JvmStatic fun h(coordinates: w_2): Screen = Screen

    private fun Constraints.pack(): Long =
        a2.constraints(minWidth, maxWidth, minHeight, maxHeight)
}

/** The owner's screen transform: h = LayoutCoordinates.transformToScreen(matrix). */
object Screen {
    fun h(coordinates: LayoutCoordinates, matrix: FloatArray) = coordinates.transformToScreen(androidx.compose.ui.graphics.Matrix(matrix))
}

/** A provided modifier local's type. */
interface m_2
