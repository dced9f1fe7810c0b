/** v: an R8 outline class of the app (the StringBuilder steps of data classes' toString). */
package v

object u_2 {
    /** Starts a toString: `StringBuilder(a).append(b).append(c).append(d).append(e)`. */
    @JvmStatic
    fun i(a: String, b: String, c: String, d: String, e: String): StringBuilder =
        StringBuilder(a).append(b).append(c).append(d).append(e)

    /** Ends a toString: appends [value] and [end] and returns the text. */
    @JvmStatic
    fun d(value: Int, builder: StringBuilder, end: String): String = builder.append(value).append(end).toString()
}
