// androidx.compose.ui.unit names under readable aliases (= a2): sp.
package dimension

/** TextUnitKt: sp(value), packed. */
object TextUnits {
    @JvmStatic fun sp(value: Int): Long = a2.sp(value)
}
