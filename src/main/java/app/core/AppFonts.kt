/** AppFonts as app.core's callers (Java) reach it: the fields of app.currency.AppFonts. */
package app.core

import androidx.compose.ui.text.font.FontFamily

object AppFonts {
    @JvmField
    val family: FontFamily = app.currency.AppFonts.family
}
