/** AppFontFamily as app.invoice's callers name it without an import. */
package app.invoice

import androidx.compose.ui.text.font.FontFamily

val AppFontFamily: FontFamily get() = app.currency.AppFontFamily
