/** app.invoice.FontFamilyRef: the app's font family (app.currency.AppFonts) under the name app.invoice's texts give it. */
package app.invoice

import androidx.compose.ui.text.font.FontFamily
import app.currency.AppFonts

object FontFamilyRef {
    val Normal: FontFamily get() = AppFonts.primary
}
