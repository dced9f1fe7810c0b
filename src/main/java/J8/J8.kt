/** J8.c_2: R8 merged icon getter and icon caches (the composable b(...) is another area's). */
package J8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCodeScanner

object c_2 {
    /** Icons.Filled.QrCodeScanner ("Scan Code"). */
    @JvmStatic
    fun q(): q1.f_2 = q1.f_2(Icons.Filled.QrCodeScanner)

    private val backHandler = Class.forName("androidx.activity.compose.BackHandlerKt").methods
        .first { it.name == "BackHandler" && it.parameterCount == 5 }

    /** BackHandler(enabled, onBack). */
    @JvmStatic
    fun b(enabled: Boolean, onBack: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
        backHandler.invoke(null, enabled, onBack, composer, changed, 0)
    }

    /** Caches of app-built icons. */
    @JvmField var b: q1.f_2? = null
    @JvmField var d: q1.f_2? = null
}
