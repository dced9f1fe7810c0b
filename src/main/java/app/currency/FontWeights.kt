/** The two weights the app's labels and font family name: f the regular one, Y the bold one. */
package app.currency

import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.f: FontWeight get() = FontWeight.Normal

val FontWeight.Companion.Y: FontWeight get() = FontWeight.Bold
