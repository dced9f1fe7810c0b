/** accent: the accent of the current theme's palette (AppPalette), as the Color the form labels and cursors take. */
package app.invoice

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.currency.ThemeColors
import app.currency.appColors

val ThemeColors.accent: Color @Composable get() = appColors().accent
