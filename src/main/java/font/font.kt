// androidx.compose.ui.text.font names under readable aliases (= S1.s_2).
package font

/** FontWeight constants: TITLE = Bold (S1.s_2.Y). */
object Weight {
    @JvmField val TITLE: S1.s_2 = S1.s_2.Y
}
