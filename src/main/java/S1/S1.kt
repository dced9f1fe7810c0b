// Short names of androidx.compose.ui.text.font: FontWeight's constants, FontFamily and its resolver.
package S1

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight

/** FontFamily. */
typealias l = FontFamily

/** FontListFontFamily. */
typealias i_2 = FontListFontFamily

/** FontFamily.Resolver. */
typealias h_2 = FontFamily.Resolver

/** FontWeight's constants as statics: Y = Bold, f = Normal. */
object s_2 {
    @JvmField val Y: FontWeight = FontWeight.Bold
    @JvmField val f: FontWeight = FontWeight.Normal
}
