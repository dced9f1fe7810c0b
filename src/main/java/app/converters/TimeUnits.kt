/** TextRange's functions on its packed value (= app.text.TextRange) under the name app.converters uses. */
package app.converters

import app.text.TextRange

object TimeUnits {
    /** TextRange.equals-impl0 */
    @JvmStatic
    fun isSame(first: Long, second: Long): Boolean = TextRange.rangesEqual(first, second)

    /** TextRange.getStart-impl */
    @JvmStatic
    fun start(packedValue: Long): Int = TextRange(packedValue).real.start

    /** TextRange.getEnd-impl */
    @JvmStatic
    fun end(packedValue: Long): Int = TextRange(packedValue).real.end
}
