/** The palette names app.ui2's callers read from getPaletteColors()'s ThemeColors: each is the current theme's colour of that name (AppPalette). */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.currency.ThemeColors
import app.currency.appColors

val ThemeColors.accent: Color @Composable get() = appColors().accent

val ThemeColors.muted: Color @Composable get() = appColors().muted

val ThemeColors.onButton: Color @Composable get() = appColors().onButton
