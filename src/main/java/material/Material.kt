/** Readable aliases of Material 3 that app.ui.ScreenLambda uses; each points at its M0 short name or the real library. */
package material

import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier

/** ColorScheme as the app reads it (= M0.V_2). */
typealias Palette = M0.V_2

/** Material3 Shapes. */
typealias ShapeSet = androidx.compose.material3.Shapes

/** Material3 Typography. */
typealias TypeSet = androidx.compose.material3.Typography

/** LocalColorScheme (= M0.W_2.a). */
object PaletteLocals {
    @JvmField
    val palette: ProvidableCompositionLocal<M0.V_2> = M0.W_2.a.real as ProvidableCompositionLocal<M0.V_2>
}

/** MaterialThemeKt. */
object Theme {
    private val materialTheme = Class.forName("androidx.compose.material3.MaterialThemeKt").methods.first {
        it.name == "MaterialTheme" && it.parameterCount == 7
    }

    /** MaterialTheme(colorScheme, shapes, typography, content); a null argument takes its default. */
    @JvmStatic
    fun apply(palette: Palette?, shapes: ShapeSet?, types: TypeSet?, content: Function2<Any?, Any?, Any?>?, composer: Composer, changed: Int) {
        val default = (if (palette == null) 1 else 0) or (if (shapes == null) 2 else 0) or (if (types == null) 4 else 0)
        val body: Function2<Composer, Int, Unit> = { c, flags -> content?.invoke(P0.adapt(c), flags); Unit }
        materialTheme.invoke(null, palette?.scheme, shapes, types, body, composer, changed, default)
    }
}

/** TopAppBar (= M0.s_2). */
object AppBars {
    @JvmStatic
    fun topBar(title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
               windowInsets: Any?, colors: Any?, composer: Composer, changed: Int, default: Int) =
        M0.s_2.b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, default)
}

/** TopAppBarDefaults (= M0.o3_2). */
object BarDefaults {
    @JvmStatic
    fun barColors(containerColor: Long, composer: Composer): TopAppBarColors = M0.o3_2.a(containerColor, composer)
}

/** TextButton (= M0.e2_2.i). */
object Buttons {
    @JvmStatic
    fun button(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, p3: Any?, p4: Any?, p5: Any?,
               content: Any?, composer: Composer, changed: Int, default: Int) =
        M0.e2_2.i(onClick, modifier, enabled, p3, p4, p5, content, composer, changed, default)
}

/** Material3 DrawerState, the drawer the app opens and closes. */
typealias DrawerHolder = androidx.compose.material3.DrawerState

