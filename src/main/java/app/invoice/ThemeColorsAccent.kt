/** accent: the accent of the palette that app.currency.getPaletteColors() returns, as the Color the form labels and cursors take. */
package app.invoice

import androidx.compose.ui.graphics.Color
import app.currency.ThemeColors

val ThemeColors.accent: Color get() = Color(colorAccent.toULong())
