// Short names of androidx.compose.ui.text.font: FontWeight's constants, FontFamily and its resolver.
package S1

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight

/** FontFamily; real() is the real family. */
open class l(private val real: FontFamily) {
    fun real(): FontFamily = real

    companion object {
        /** The real FontFamily behind a family argument (this name or a real FontFamily). */
        @JvmStatic fun real(value: Any?): FontFamily? = if (value is l) value.real else value as FontFamily?
    }
}

/** FontListFontFamily (a family of font files). */
class i_2(real: FontListFontFamily) : l(real)

/** FontFamily.Resolver. */
typealias h_2 = FontFamily.Resolver

/** FontWeight; real() is the real weight. Y = Bold, f = Normal. */
open class s_2(private val real: FontWeight) {
    fun real(): FontWeight = real

    companion object {
        @JvmField val Y: s_2 = s_2(FontWeight.Bold)
        @JvmField val f: s_2 = s_2(FontWeight.Normal)

        /** The real FontWeight behind a weight argument (this name or a real FontWeight). */
        @JvmStatic fun real(value: Any?): FontWeight? = if (value is s_2) value.real else value as FontWeight?
    }
}
