// Short names of androidx.compose.ui.text: TextStyle, SpanStyle, AnnotatedString and its Builder, TextRange.
package O1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/** TextStyle; real() is the real style. */
class O(private val real: TextStyle) {
    fun real(): TextStyle = real

    companion object {
        /** TextStyle.Default. */
        @JvmField val d: O = O(TextStyle.Default)

        /** The real TextStyle behind a style argument (this name or a real TextStyle). */
        @JvmStatic fun real(value: Any?): TextStyle? = if (value is O) value.real else value as TextStyle?

        /**
         * TextStyle.copy$default as R8 left it: the bits of mask name the parameters left at the style's own
         * values (bit 0 color, bit 1 fontSize, bit 2 fontWeight); the call sites set only color.
         */
        @JvmStatic fun a(
            style: O, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
            lineHeight: Long, fontFamily: Any?, textDecoration: Any?, mask: Int,
        ): O {
            val base = style.real
            return O(
                base.copy(
                    color = if (mask and 1 != 0) base.color else k1.t_2(color).real(),
                    fontSize = if (mask and 2 != 0) base.fontSize else a2.textUnit(fontSize),
                    fontWeight = if (mask and 4 != 0) base.fontWeight else S1.s_2.real(fontWeight),
                )
            )
        }
    }
}

/** SpanStyle ($default constructor; the call sites set color and fontSize, mask 65532). */
class G_2(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, mask: Int,
) {
    private val real = SpanStyle(
        color = if (mask and 1 != 0) androidx.compose.ui.graphics.Color.Unspecified else k1.t_2(color).real(),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else a2.textUnit(fontSize),
        fontWeight = if (mask and 4 != 0) null else S1.s_2.real(fontWeight),
    )

    fun real(): SpanStyle = real
}

/** AnnotatedString; b is its text. */
class g_2(private val real: AnnotatedString) {
    @JvmField val b: String = real.text

    fun real(): AnnotatedString = real
}

/** AnnotatedString.Builder: b = append, e = pushStyle, d = pop, f = toAnnotatedString. */
class d_2 {
    private val real = AnnotatedString.Builder()

    fun b(text: String) = real.append(text)
    fun e(style: G_2): Int = real.pushStyle(style.real())
    fun d(index: Int) = real.pop(index)
    fun f(): AnnotatedString = real.toAnnotatedString()
}

/** TextRange, boxed (the packed value is a); the statics read a packed value. */
class N_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun b(first: Long, second: Long): Boolean = first == second
        @JvmStatic fun c(range: Long): Boolean = range(range).collapsed
        @JvmStatic fun d(range: Long): Int = range(range).length
        @JvmStatic fun e(range: Long): Int = range(range).max
        @JvmStatic fun f(range: Long): Int = range(range).min

        private fun range(packed: Long) = TextRange((packed shr 32).toInt(), packed.toInt())
    }
}

/** TextRangeKt: b = TextRange(start, end), packed. */
object F_2 {
    @JvmStatic fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    /** resolveDefaults(style, layoutDirection). */
    @JvmStatic fun h(style: O, direction: androidx.compose.ui.unit.LayoutDirection): O =
        O(androidx.compose.ui.text.resolveDefaults(style.real(), direction))
}

/** LinkAnnotation. */
typealias m_2 = androidx.compose.ui.text.LinkAnnotation

/** LinkAnnotation.Url. */
typealias l = androidx.compose.ui.text.LinkAnnotation.Url

/** LinkAnnotation.Clickable. */
typealias k_2 = androidx.compose.ui.text.LinkAnnotation.Clickable

/** AnnotatedString.Range: a is its item. */
class e_2(@JvmField val a: Any?)
