/** draw.Backgrounds: Modifier.background(color, shape) under its readable name (= g0.n_2.f). */
package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Backgrounds {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = g0.n_2.f(modifier, color, shape)
}
