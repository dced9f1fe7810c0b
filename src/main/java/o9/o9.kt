// kotlin.text (package o9): the StringsKt facade parts, Regex and MatchResult under their short renamed names.
package o9

import java.util.regex.Matcher

/** kotlin.text.StringsKt (blank and trim). */
object g_2 {
    /** isBlank(text). */
    @JvmStatic
    fun A0(text: CharSequence): Boolean = text.isBlank()

    /** trim(text). */
    @JvmStatic
    fun T0(text: CharSequence): CharSequence = text.trim()
}

/** kotlin.text.StringsKt (StringNumberConversions, float). */
object m_2 {
    /** toFloatOrNull(text). */
    @JvmStatic
    fun e0(text: String): Float? = text.toFloatOrNull()
}

/** kotlin.text.StringsKt (StringNumberConversions, int). */
object n_2 {
    /** toIntOrNull(text). */
    @JvmStatic
    fun o0(text: String): Int? = text.toIntOrNull()
}

/** kotlin.text.Regex; [a] is its native pattern. */
class f_2(@JvmField val regex: Regex) {
    @JvmField val a: java.util.regex.Pattern = regex.toPattern()
}

/** kotlin.text.MatcherMatchResult: a match of [matcher] in [input]; [b] is the matched text. */
class d_2(@JvmField val matcher: Matcher, @JvmField val input: CharSequence) {
    fun b(): String = matcher.group()
}
