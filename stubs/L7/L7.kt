/** Stands in for Firebase Realtime Database's renamed query classes: L7.g_2 QueryParams (order, filter, limit) and L7.h_2 QuerySpec (a path with its params). */
package L7

/** How a query orders, filters and limits the children of its location. */
class g_2(
    @JvmField val orderByChild: String? = null,
    @JvmField val hasEqualTo: Boolean = false,
    @JvmField val equalTo: Any? = null,
    @JvmField val limit: Int = 0,
    @JvmField val fromLast: Boolean = false
) {
    val loadsAllData: Boolean get() = orderByChild == null && !hasEqualTo && limit == 0

    fun copy(
        orderByChild: String? = this.orderByChild,
        hasEqualTo: Boolean = this.hasEqualTo,
        equalTo: Any? = this.equalTo,
        limit: Int = this.limit,
        fromLast: Boolean = this.fromLast
    ) = g_2(orderByChild, hasEqualTo, equalTo, limit, fromLast)

    /** The value a query with these params reads from the data at its location. */
    fun evaluate(data: Any?): Any? {
        if (loadsAllData) return data
        val children = (data as? Map<*, *>)?.entries?.map { it.key as String to it.value } ?: return null
        fun sortValue(entry: Pair<String, Any?>): Any? =
            if (orderByChild == null) entry.first else (entry.second as? Map<*, *>)?.get(orderByChild)
        var list = children.sortedWith { x, y ->
            val c = compareValues(sortValue(x), sortValue(y))
            if (c != 0) c else x.first.compareTo(y.first)
        }
        if (hasEqualTo) list = list.filter { same(sortValue(it), equalTo) }
        if (limit > 0) list = if (fromLast) list.takeLast(limit) else list.take(limit)
        if (list.isEmpty()) return null
        return LinkedHashMap<String, Any?>().also { m -> list.forEach { m[it.first] = it.second } }
    }

    companion object {
        @JvmField val DEFAULT = g_2()

        private fun rank(v: Any?): Int = when (v) {
            null -> 0
            is Boolean -> 1
            is Number -> 2
            is String -> 3
            else -> 4
        }

        /** Firebase's order: null, false, true, numbers, strings, objects. */
        fun compareValues(a: Any?, b: Any?): Int {
            val r = rank(a).compareTo(rank(b))
            if (r != 0) return r
            return when (a) {
                is Boolean -> a.compareTo(b as Boolean)
                is Number -> a.toDouble().compareTo((b as Number).toDouble())
                is String -> a.compareTo(b as String)
                else -> 0
            }
        }

        fun same(a: Any?, b: Any?): Boolean =
            if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b
    }
}

/** A query: its location and its params. */
class h_2(@JvmField val path: G7.f_2, @JvmField val params: g_2)
