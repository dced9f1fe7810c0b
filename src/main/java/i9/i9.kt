/** i9.a_2: the outlined Settings icon getter, an icon cache, and WindowCompat.setDecorFitsSystemWindows. */
package i9

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import android.view.Window
import androidx.core.view.WindowCompat

object a_2 {
    /** Icons.Outlined.Settings. */
    @JvmStatic
    fun q(): q1.f_2 = q1.f_2(Icons.Outlined.Settings)

    /** Cache of an app-built icon (Send). */
    @JvmField var a: q1.f_2? = null

    /** WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows). */
    @JvmStatic
    fun A(window: Window, decorFitsSystemWindows: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
