// androidx.compose.ui.text.font names under readable aliases (= S1).
package typography

/** FontFamily (= S1.l). */
open class TypefaceFamily(real: androidx.compose.ui.text.font.FontFamily) : S1.l(real)

/** FontWeight (= S1.s_2): strong = Bold (S1.s_2.Y). */
class TextWeight(real: androidx.compose.ui.text.font.FontWeight) : S1.s_2(real) {
    companion object {
        @JvmField val strong: TextWeight = TextWeight(S1.s_2.Y.real())
    }
}
