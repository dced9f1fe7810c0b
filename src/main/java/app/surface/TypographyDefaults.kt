/** material3 SurfaceKt.Surface under the name app.surface uses. */
package app.surface

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object TypographyDefaults {
    private val surface = M0.real("androidx.compose.material3.SurfaceKt", "Surface-T9BRK9s", 11)

    /** Surface(modifier, content), every other parameter at its default ($default 126). */
    @JvmStatic
    fun surface(modifier: Modifier?, content: Any?, composer: Composer?, changed: Int) {
        surface.invokeWithArguments(modifier, null, 0L, 0L, 0f, 0f, null, M0.slot(content), composer, changed, 126)
    }
}
