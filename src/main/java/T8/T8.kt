// kotlin.collections (package T8): empty collections and the merged CollectionsKt/MapsKt facades under their short renamed names.
package T8

/** kotlin.collections.EmptyMap: [a] is the real empty map. */
class w_2 private constructor() {
    companion object {
        @JvmField val a: Map<Any?, Any?> = emptyMap()
    }
}

/** kotlin.collections.EmptyList: [a] is the real empty list. */
class v_2 private constructor() {
    companion object {
        @JvmField val a: List<Any?> = emptyList()
    }
}

/** Merged kotlin.collections.MapsKt members. */
object A_2 {
    /** mapOf(vararg pairs). */
    @JvmStatic
    fun g0(pairs: Array<out S8.h_2>): Map<Any?, Any?> = mapOf(*Array(pairs.size) { pairs[it].toPair() })

    /** getValue(map, key) (the key comes first). */
    @JvmStatic
    fun d0(key: Any?, map: Map<Any?, Any?>): Any? = map.getValue(key)
}

/** Merged kotlin.collections.CollectionsKt members. */
object o_2 {
    /** plus(collection, elements). */
    @JvmStatic
    fun Y0(collection: Collection<Any?>, elements: Iterable<Any?>): List<Any?> = collection.plus(elements)
}
