/** format.IntLabel: the string-building helper R8 outlined from data-class toString methods (prefix, int value, suffix). */
package format

object IntLabel {
    /** prefix + value + suffix. */
    @JvmStatic
    fun wrap(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
