/** androidx.compose.ui.text names under the readable aliases of app.text. */
package app.text

import androidx.compose.ui.text.TextStyle

/** TextStyle. */
typealias AppSettingsLike = TextStyle

/** TextRange as its packed value (start in the high 32 bits, end in the low 32), equal and printed as the real TextRange. */
@JvmInline
value class TextRange(val packedValue: Long) {
    /** The real TextRange of these ends. */
    val real: androidx.compose.ui.text.TextRange
        get() = androidx.compose.ui.text.TextRange((packedValue shr 32).toInt(), (packedValue and 0xffffffffL).toInt())

    companion object {
        /** TextRange.equals-impl0 */
        @JvmStatic
        fun rangesEqual(first: Long, second: Long): Boolean = TextRange(first).real == TextRange(second).real

        /** TextRange.toString-impl */
        @JvmStatic
        fun describe(packedValue: Long): String = TextRange(packedValue).real.toString()
    }
}

/** TextRangeKt.TextRange(start, end) as its packed value. */
object TextRangeFactory {
    @JvmStatic
    fun create(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
