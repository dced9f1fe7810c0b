/** Material 3 internals under the short names the decompiled top app bar calls. */
package N0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer

/** The app bar's scrolled offset (ScrolledOffset.offset()). */
fun interface G_2 {
    fun invoke(): Float
}

/** The app bar's helpers: TopAppBarDefaults.windowInsets and ProvideContentColorTextStyle. */
object j_2 {
    private val windowInsets = M0.real("androidx.compose.material3.TopAppBarDefaults", "getWindowInsets", 2)
    private val provide = M0.real("androidx.compose.material3.internal.ProvideContentColorTextStyleKt",
        "ProvideContentColorTextStyle-3J-VO9M", 5)

    /** TopAppBarDefaults.windowInsets. */
    @JvmStatic
    fun i(composer: Composer): WindowInsets = windowInsets.invokeWithArguments(TopAppBarDefaults, composer, 6) as WindowInsets

    /** ProvideContentColorTextStyle(contentColor, textStyle, content). */
    @JvmStatic
    fun b(contentColor: Long, textStyle: O1.O, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        provide.invokeWithArguments(contentColor, textStyle.real(), M0.slot(content), composer, changed)
    }
}
