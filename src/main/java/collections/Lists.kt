// kotlin.collections.CollectionsKt under the readable name collections.Lists.
package collections

/** listOf and arrayListOf of an array. */
object Lists {
    /** listOf(vararg elements). */
    @JvmStatic
    fun listOf(elements: Array<out Any?>): List<Any?> = kotlin.collections.listOf(*elements)

    /** arrayListOf(vararg elements). */
    @JvmStatic
    fun arrayListOf(elements: Array<out Any?>): ArrayList<Any?> = kotlin.collections.arrayListOf(*elements)
}
