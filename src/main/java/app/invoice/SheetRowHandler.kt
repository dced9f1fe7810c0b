/*
 * Handles one callback argument in one of three ways, fixed by which constructor built the
 * instance. Kind 0 reads a spreadsheet Row into a Product appended to items and records its
 * category name in a set. Kind 1 writes four floats per character into a shared array, covering
 * the part of a packed range inside one paragraph; it then moves the write index in v.a and the
 * vertical offset in u.a forward. Kind 2 calls m1.e_2.u with x.a and array2, between an i8.o_2.s
 * call with the rect's left and top and one with their negatives.
 */
package app.invoice

import android.text.Layout
import app.currency.Product
import org.dhatim.fastexcel.reader.Row
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashSet
import kotlin.math.max
import kotlin.math.min

class SheetRowHandler private constructor(
    @JvmField val kind: Int,
    @JvmField val offset: Long,
    @JvmField val buffer: Any,
    @JvmField val array1: Serializable,
    @JvmField val array2: Any
) : g9.b_2 {

    constructor(
        offset: Long,
        buffer: FloatArray,
        array1: kotlin.jvm.internal.v_2,
        array2: kotlin.jvm.internal.u_2
    ) : this(1, offset, buffer, array1, array2)

    constructor(
        buffer: j1.c_2,
        array1: kotlin.jvm.internal.x_2,
        offset: Long,
        array2: k1.l
    ) : this(2, offset, buffer, array1, array2)

    constructor(
        buffer: LinkedHashSet<String>,
        array1: ArrayList<Product>,
        array2: String,
        offset: Long
    ) : this(0, offset, buffer, array1, array2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val categories = buffer as MutableSet<String>
                val items = array1 as ArrayList<Product>
                val createdAt = array2 as String
                val packedValue = p1 as Row
                // Blank cells get defaults: column 0 becomes Untitled, column 1 Uncategorized, and
                // columns 4 and 5 become "0". Other columns pass through as read.
                val itemName = readCellAsString(packedValue, 0).ifBlank { "Untitled" }
                if (itemName.isBlank()) {
                    return Unit
                }
                val collectionName = readCellAsString(packedValue, 1).ifBlank { "Uncategorized" }
                // Every row adds its category name to the LinkedHashSet from the constructor, so
                // repeats are kept once and first-seen order is preserved.
                categories.add(collectionName)
                val author = readCellAsString(packedValue, 3)
                val publicationDate = readCellAsString(packedValue, 4).ifBlank { "0" }
                val language = readCellAsString(packedValue, 5).ifBlank { "0" }
                val description = readCellAsString(packedValue, 2)
                val seriesTitle = readCellAsString(packedValue, 7)
                // Column order in the Product call is 0, 1, 3, 4, 5, 2, 7, then 6 as the
                // fourteenth argument. offset appears as a string twice, and createdAt is prefixed
                // with Created:.
                val item = Product(
                    0,
                    1,
                    "868686",
                    itemName,
                    collectionName,
                    author,
                    publicationDate,
                    language,
                    description,
                    seriesTitle,
                    "Created: $createdAt",
                    offset.toString(),
                    offset.toString(),
                    readCellAsString(packedValue, 6),
                    ""
                )
                items.add(item)
            }

            1 -> {
                val fArr1 = buffer as FloatArray
                val v = array1 as kotlin.jvm.internal.v_2
                val u = array2 as kotlin.jvm.internal.u_2
                val paragraphInfo = p1 as O1.p_2
                val clampedLeftPadding = paragraphInfo.b
                val paragraph = paragraphInfo.a
                val rightPadding = paragraphInfo.c
                // The range is clipped to the paragraph: start is the larger of paragraphInfo.b
                // and O1.N_2.f(offset), end the smaller of paragraphInfo.c and O1.N_2.e(offset).
                // With b=10, c=20 and offset parts 5 and 15, this gives 10 and 15, which d
                // converts before packing.
                val grapheme = if (clampedLeftPadding > O1.N_2.f(offset)) {
                    paragraphInfo.b
                } else {
                    O1.N_2.f(offset)
                }
                val offset2 = if (rightPadding >= O1.N_2.e(offset)) {
                    O1.N_2.e(offset)
                } else {
                    rightPadding
                }
                val packedValue = O1.F_2.b(paragraphInfo.d(grapheme), paragraphInfo.d(offset2))
                var i = v.a
                val textRange = paragraph.d
                val f = O1.N_2.f(packedValue)
                val e = O1.N_2.e(packedValue)
                val spanned: Layout = textRange.f
                val textLength = spanned.text.length
                // Each failed check calls U1.a_2.a with its message; for f=3 and e=7, the buffer
                // must have at least 16 slots from index i.
                if (f < 0) {
                    U1.a_2.a("startOffset must be > 0")
                }
                if (f >= textLength) {
                    U1.a_2.a("startOffset must be less than text length")
                }
                if (e <= f) {
                    U1.a_2.a("endOffset must be greater than startOffset")
                }
                if (e > textLength) {
                    U1.a_2.a("endOffset must be smaller or equal to text length")
                }
                val length2 = (e - f) * 4
                if (fArr1.size - i < length2) {
                    U1.a_2.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4")
                }
                // Lines run from the one holding f to the one holding e - 1, since e is exclusive;
                // the loop breaks after lastLine.
                val firstLine = spanned.getLineForOffset(f)
                val lastLine = spanned.getLineForOffset(e - 1)
                val positionCache = K1.h_2(textRange)
                if (firstLine <= lastLine) {
                    var line = firstLine
                    while (true) {
                        val lineStart = spanned.getLineStart(line)
                        val lineEnd = textRange.f(line)
                        val start = max(f, lineStart)
                        val end = min(e, lineEnd)
                        val top = textRange.g(line)
                        val bottom = textRange.e(line)
                        // 1 is Layout.DIR_LEFT_TO_RIGHT
                        val isLtr = spanned.getParagraphDirection(line) == 1
                        for (idx in start until end) {
                            val isCharRtl = spanned.isRtlCharAt(idx)
                            val left: Float
                            val right: Float
                            // idx gives left and idx+1 gives right for an LTR character, and the
                            // reverse for an RTL one. The last argument is true only when
                            // character and paragraph directions agree.
                            if (isLtr && !isCharRtl) {
                                left = positionCache.a(idx, false, false, true)
                                right = positionCache.a(idx + 1, true, true, true)
                            } else if (isLtr && isCharRtl) {
                                right = positionCache.a(idx, false, false, false)
                                left = positionCache.a(idx + 1, true, true, false)
                            } else if (!isLtr && isCharRtl) {
                                right = positionCache.a(idx, false, false, true)
                                left = positionCache.a(idx + 1, true, true, true)
                            } else {
                                left = positionCache.a(idx, false, false, false)
                                right = positionCache.a(idx + 1, true, true, false)
                            }
                            // Four floats per character, in left, top, right, bottom order,
                            // starting at the write index taken from v.a.
                            fArr1[i] = left
                            fArr1[i + 1] = top
                            fArr1[i + 2] = right
                            fArr1[i + 3] = bottom
                            i += 4
                        }
                        if (line == lastLine) {
                            break
                        }
                        line++
                    }
                }
                // Tops and bottoms written for this paragraph get u.a added, over
                // N_2.d(packedValue) characters. With v.a=8 and 5 characters, the loop visits 8,
                // 12, 16, 20 and 24.
                val endExclusive = v.a + O1.N_2.d(packedValue) * 4
                for (index in v.a until endExclusive step 4) {
                    val x = fArr1[index + 1] + u.a
                    fArr1[index + 1] = x
                    fArr1[index + 3] = fArr1[index + 3] + u.a
                }
                // Advancing v.a and adding paragraph.b() to u.a prepares the next call, so
                // paragraphs must be passed in order for offsets to accumulate.
                v.a = endExclusive
                u.a += paragraph.b()
            }

            else -> {
                val rect = buffer as j1.c_2
                val x = array1 as kotlin.jvm.internal.x_2
                val f = offset
                val colorFilter = array2 as k1.u_2
                val canvas = (p1 as m1.c_2) as D1.L_2
                // canvas.b() runs before the rect's left and top are applied through i8.o_2.s.
                canvas.b()
                val left = rect.a
                val top = rect.b
                val drawContext = canvas.a
                (drawContext.b.b as i8.o_2).s(left, top)
                // finally runs s with the negated values even if m1.e_2.u throws, so the pair
                // always balances.
                try {
                    m1.e_2.u(
                        canvas,
                        x.a as k1.E_2,
                        f,
                        0L,
                        0.0f,
                        colorFilter,
                        0,
                        890
                    )
                } finally {
                    (drawContext.b.b as i8.o_2).s(-left, -top)
                }
            }
        }
        return Unit
    }
}
