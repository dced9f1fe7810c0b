/** LocalAppColors as app.items' callers reach it: app.currency.LocalAppColors under the names they read. */
package app.items

import androidx.compose.runtime.ProvidableCompositionLocal
import app.currency.AppPalette

/**
 * All five fields hold the same app.currency.LocalAppColors instance, so reading or providing the
 * palette through any of these names reaches the same composition local.
 */
object LocalAppColors {
    @JvmField
    val key: ProvidableCompositionLocal<AppPalette> = app.currency.LocalAppColors

    @JvmField
    val KEY: ProvidableCompositionLocal<AppPalette> = app.currency.LocalAppColors

    @JvmField
    val LOCAL: ProvidableCompositionLocal<AppPalette> = app.currency.LocalAppColors

    @JvmField
    val local: ProvidableCompositionLocal<AppPalette> = app.currency.LocalAppColors

    @JvmField
    val current: ProvidableCompositionLocal<AppPalette> = app.currency.LocalAppColors
}
