// androidx.compose.ui.unit names under readable aliases (= a2): sp.
package unit

/** TextUnitKt: sp(value), packed. */
object TextUnitKt {
    @JvmStatic fun sp(value: Int): Long = a2.sp(value)
}
