/** The app's font family under the names callers read (AppFontFamily in UiHelpers.kt is the one family). */
package app.currency

import androidx.compose.ui.text.font.FontFamily

/** The app's fonts: every name is AppFontFamily. */
object AppFonts {
    @JvmField
    val primary: FontFamily = AppFontFamily

    @JvmField
    val secondary: FontFamily = AppFontFamily

    @JvmField
    val fontFamily: S1.l = UiHelpers.typography

    @JvmField
    val family: FontFamily = AppFontFamily
}

/** Same as AppFontFamily. */
val appFontFamily: FontFamily get() = AppFontFamily
