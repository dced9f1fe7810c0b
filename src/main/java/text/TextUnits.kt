// androidx.compose.ui.unit and ui.text.font names under readable aliases (= a2, S1).
package text

/** TextUnitKt: sp(value), packed. */
object TextUnits {
    @JvmStatic fun sp(value: Int): Long = a2.sp(value)
}

/** FontFamily (= S1.l). */
open class FontFamily(real: androidx.compose.ui.text.font.FontFamily) : S1.l(real)

/** FontWeight (= S1.s_2): weight is its numeric weight, BOLD = Bold (S1.s_2.Y). */
class FontFamilyRef(real: androidx.compose.ui.text.font.FontWeight) : S1.s_2(real) {
    @JvmField val weight: Int = real.weight

    companion object {
        @JvmField val BOLD: FontFamilyRef = FontFamilyRef(S1.s_2.Y.real())
    }
}
