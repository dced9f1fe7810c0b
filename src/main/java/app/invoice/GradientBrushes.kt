/** Brush.horizontalGradient for the palette colours ThemeColors holds as packed Longs. */
package app.invoice

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** horizontalGradient(colors) with each colour a packed Long. */
internal fun Brush.Companion.horizontalGradient(colors: List<Long>): Brush = horizontalGradient(colors.map { Color(it.toULong()) })
