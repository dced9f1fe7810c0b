/*
 * Returns the list's size for kind 0, otherwise its third element as an Int.
 */
package app.invoice

internal class ListAccessor(val kind: Int, val list: List<*>) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> list.size
            else -> list.get(2) as Int
        }
    }
}
