// kotlin.text.StringsKt.toDoubleOrNull under the readable name parsing.DoubleParsing.
package parsing

/** kotlin.text number parsing. */
object DoubleParsing {
    /** toDoubleOrNull(text). */
    @JvmStatic
    fun parseOrNull(text: String): Double? = text.toDoubleOrNull()
}
