// Short names of androidx.compose.ui.text.input: TextFieldValue, OffsetMapping.
package T1

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldValue: a = annotatedString, b = selection (packed), c = composition (packed or null); real() is the real value. */
class x_2(private val real: TextFieldValue) {
    @JvmField val a: O1.g_2 = O1.g_2(real.annotatedString)
    @JvmField val b: Long = pack(real.selection)
    @JvmField val c: O1.N_2? = real.composition?.let { O1.N_2(pack(it)) }

    /** The $default constructor: selection and composition at their defaults when their mask bits are set. */
    constructor(text: String, selection: Long, mask: Int) :
        this(TextFieldValue(text, if (mask and 2 != 0) TextRange.Zero else unpack(selection)))

    constructor(text: String, selection: Long, composition: O1.N_2?) :
        this(TextFieldValue(text, unpack(selection), composition?.let { unpack(it.a) }))

    fun real(): TextFieldValue = real

    override fun equals(other: Any?) = other is x_2 && other.real == real
    override fun hashCode() = real.hashCode()

    private companion object {
        fun pack(range: TextRange): Long = O1.F_2.b(range.start, range.end)
        fun unpack(packed: Long): TextRange = TextRange((packed shr 32).toInt(), packed.toInt())
    }
}

/** OffsetMapping. */
interface q_2 : OffsetMapping {
    /** originalToTransformed. */
    fun b(offset: Int): Int = originalToTransformed(offset)
}

/** TextInputService. */
typealias y_2 = androidx.compose.ui.text.input.TextInputService

/** ImeOptions. */
typealias k_2 = androidx.compose.ui.text.input.ImeOptions

/** TextInputSession. */
typealias D_2 = androidx.compose.ui.text.input.TextInputSession
