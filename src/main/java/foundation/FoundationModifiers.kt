/** Readable aliases of foundation background modifiers; each points at its g0 short name. */
package foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape

/** background(color, shape) (= g0.n_2.f). */
object BorderModifiers {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = g0.n_2.f(modifier, color, shape)
}

/** background(brush, shape) (= g0.n_2.e). */
object BackgroundModifiers {
    @JvmStatic
    fun background(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier = g0.n_2.e(modifier, brush, shape, mask)
}
