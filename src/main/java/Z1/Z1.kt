// Short names of androidx.compose.ui.text.style: TextAlign.
package Z1

import androidx.compose.ui.text.style.TextAlign

/** TextAlign, boxed (its value is a: 3 = Center); real() is the real alignment. */
class k_2(@JvmField val a: Int) {
    fun real(): TextAlign = TextAlign.values().first { it.hashCode() == a }

    companion object {
        /** The real TextAlign behind an alignment argument (this name or a real TextAlign). */
        @JvmStatic fun real(value: Any?): Any? = if (value is k_2) value.real() else value
    }
}
