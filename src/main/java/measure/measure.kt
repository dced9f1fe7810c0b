// androidx.compose.ui.layout names under readable aliases: onGloballyPositioned (= B1.z_2.m).
package measure

import androidx.compose.ui.Modifier

object LayoutModifiers {
    @JvmStatic fun onPositioned(modifier: Modifier?, onPositioned: Any): Modifier = B1.z_2.m(modifier ?: Modifier, onPositioned as Function1<*, *>)
}

/** MeasurePolicy (= B1.MeasurePolicy). */
interface MeasurePolicy : B1.MeasurePolicy
