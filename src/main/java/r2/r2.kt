/** Short names of androidx.core.view: WindowInsetsControllerCompat's per-API implementations. */
package r2

import android.view.Window
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.WindowInsetsControllerCompat

/** WindowInsetsControllerCompat.Impl26 (below API 30); the real compat class picks the implementation. */
open class m0_2(window: Window, keyboard: SoftwareKeyboardControllerCompat) {
    private val controller = WindowInsetsControllerCompat(window, window.decorView)

    /** setAppearanceLightStatusBars. */
    fun S(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
    }

    /** setAppearanceLightNavigationBars. */
    fun R(light: Boolean) {
        controller.isAppearanceLightNavigationBars = light
    }
}

/** WindowInsetsControllerCompat.Impl30 (API 30 to 34). */
open class o0_2(window: Window, keyboard: SoftwareKeyboardControllerCompat) : m0_2(window, keyboard)

/** WindowInsetsControllerCompat.Impl35 (API 35 and up). */
class p0_2(window: Window, keyboard: SoftwareKeyboardControllerCompat) : o0_2(window, keyboard)
