// androidx.compose.ui.unit names under readable aliases: TextUnit, boxed.
package units

/** TextUnit, boxed (the packed value is a). */
class TextUnit(@JvmField val a: Long) {
    fun real(): androidx.compose.ui.unit.TextUnit = a2.textUnit(a)
}
