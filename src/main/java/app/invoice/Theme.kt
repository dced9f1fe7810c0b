/** The theme names app.invoice's callers use without an import; each points at app.currency. */
package app.invoice

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import app.currency.AppPalette

@Composable
fun appColors(): AppPalette = app.currency.appColors()

val AppFontFamily: FontFamily get() = app.currency.AppFontFamily

@Composable
fun ThemedContent(darkMode: Int, content: @Composable () -> Unit) = app.currency.ThemedContent(darkMode, content)
