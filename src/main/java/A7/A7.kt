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
}
