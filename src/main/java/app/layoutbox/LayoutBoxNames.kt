/** foundation.layout names of the box layouts under the readable aliases of app.layoutbox. */
package app.layoutbox

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import app.ui.LayoutHost

/** SizeKt.fillMaxWidth (= layout.SizeModifiers.fill). */
object FillModifiers {
    @JvmStatic
    fun fill(modifier: Modifier, fraction: Float): Modifier = layout.SizeModifiers.fill(modifier, fraction)
}

/** BoxKt.maybeCachedBoxMeasurePolicy (= layout.BoxKt). */
object BoxKt {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        layout.BoxKt.boxMeasurePolicy(alignment, propagateMinConstraints)
}

/** BoxWithConstraintsScopeImpl(density, constraints): the scope BoxWithConstraints hands its content. */
class SizeModifiers(@JvmField val host: LayoutHost, @JvmField val constraints: Long)
