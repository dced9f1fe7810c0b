package strings

/** The string helpers that R8 merged into this package: kotlin.text under other names. */
fun sameText(a: String?, b: String?): Boolean = a.equals(b, ignoreCase = true)

object StringHelpers {
    /** "$prefix$value$suffix", as a data class's toString writes it. */
    @JvmStatic
    fun surround(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}

object BuilderText {
    /** Appends the last field, its label and the closing text, and returns the whole. */
    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, label: String, last: Any?, end: String): String =
        builder.append(value).append(label).append(last).append(end).toString()
}
