/** androidx.compose.ui.text names under the readable aliases of app.text. */
package app.text

import androidx.compose.ui.text.TextStyle

/** TextStyle. */
typealias AppSettingsLike = TextStyle

/** TextRange. */
typealias TextRange = androidx.compose.ui.text.TextRange

/** TextRange(packedValue): the range whose start and end are packed in one long. */
fun TextRange(packedValue: Long): TextRange =
    androidx.compose.ui.text.TextRange((packedValue shr 32).toInt(), (packedValue and 0xffffffffL).toInt())

/** TextRange's packed value: start in the high 32 bits, end in the low 32. */
val TextRange.packedValue: Long get() = TextRangeFactory.create(start, end)

/** TextRange.equals-impl0 */
fun TextRange.Companion.rangesEqual(first: Long, second: Long): Boolean = TextRange(first) == TextRange(second)

/** TextRange.toString-impl */
fun TextRange.Companion.describe(packedValue: Long): String = TextRange(packedValue).toString()

/** TextRangeKt.TextRange(start, end) as its packed value. */
object TextRangeFactory {
    @JvmStatic
    fun create(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
