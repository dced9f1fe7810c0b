/** A7: an R8 outline class of the app (code steps R8 moved out of their callers). */
package A7

object n_2 {
    /** One step of a data class's hashCode: `(hash + s.hashCode()) * multiplier`. */
    @JvmStatic
    fun b(hash: Int, multiplier: Int, s: String): Int = (hash + s.hashCode()) * multiplier

    /** Four strings joined, as the outlined StringBuilder step builds "name (code)". */
    @JvmStatic
    fun m(first: String?, second: String?, third: String?, fourth: String?): String = first + second + third + fourth

    /** Two strings joined, as the outlined StringBuilder step builds a link from a base and a page name. */
    @JvmStatic
    fun j(first: String?, second: String): String = first + second

    /** Three strings joined, as the outlined StringBuilder step builds "title\n\nbody". */
    @JvmStatic
    fun k(first: String?, second: String?, third: String?): String = first + second + third

    /** The set-composite-key step R8 outlined from a layout node: remember the key, then apply it to the node. */
    @JvmStatic
    fun s(remembered: Int, composer: androidx.compose.runtime.Composer, key: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(remembered)
        @Suppress("UNCHECKED_CAST")
        composer.apply(key, block as Any?.(Int) -> Unit)
    }
}
