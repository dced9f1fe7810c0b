/** The string helpers the form actions call: length of a possibly null text, and concatenation. */
package app.util

object StringCheck {
    /** The length of s, 0 for null. */
    @JvmStatic
    fun length(s: String?): Int = s?.length ?: 0

    /** a, b and c joined as Kotlin string templates join them. */
    @JvmStatic
    fun concat(a: String?, b: String?, c: String?): String = "$a$b$c"
}

/** The same length check under the name ItemFormAction uses. */
typealias InputUtils = StringCheck
