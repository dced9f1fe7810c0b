/** Stands in for Firebase Realtime Database's public API (listeners, snapshots, errors): the data lives in memory on this machine (see G7.i_2). */
package com.google.firebase.database

/** Called with the data at a location, at once and after each change of it. */
interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

/** Called for each child added, changed, removed or moved under a location. */
interface ChildEventListener {
    fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?)
    fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?)
    fun onChildRemoved(snapshot: DataSnapshot)
    fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?)
    fun onCancelled(error: DatabaseError)
}

/** A failed read or write. */
class DatabaseError(val code: Int, val message: String) {
    fun toException(): DatabaseException = DatabaseException("Firebase Database error: $message")
}

class DatabaseException(message: String) : RuntimeException(message)

/** An immutable copy of the data at a location: maps for nodes, String/Long/Double/Boolean for leaves. */
class DataSnapshot internal constructor(private val reference: DatabaseReference, private val data: Any?) {
    val key: String? get() = reference.key
    val ref: DatabaseReference get() = reference
    val value: Any? get() = G7.i_2.copy(data)
    val childrenCount: Long get() = (data as? Map<*, *>)?.size?.toLong() ?: 0L

    /** The children in key order (or in the query's order, for a query's snapshot). */
    val children: Iterable<DataSnapshot>
        get() = (data as? Map<*, *>)?.map { (k, v) -> DataSnapshot(reference.child(k as String), v) } ?: emptyList()

    fun exists(): Boolean = data != null

    fun hasChildren(): Boolean = childrenCount > 0

    fun hasChild(path: String): Boolean = child(path).exists()

    fun child(path: String): DataSnapshot {
        var node: Any? = data
        for (part in path.split('/').filter { it.isNotEmpty() }) node = (node as? Map<*, *>)?.get(part)
        return DataSnapshot(reference.child(path), node)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(type: Class<T>): T? {
        val v = value ?: return null
        return when {
            type.isInstance(v) -> v as T
            type == java.lang.Integer::class.java && v is Number -> v.toInt() as T
            type == java.lang.Long::class.java && v is Number -> v.toLong() as T
            type == java.lang.Double::class.java && v is Number -> v.toDouble() as T
            type == java.lang.String::class.java -> v.toString() as T
            else -> throw DatabaseException("Can't convert ${v.javaClass.name} to ${type.name}")
        }
    }

    override fun toString(): String = "DataSnapshot { key = $key, value = $data }"
}

/** A read of the children of a location: ordered by one child, filtered by value, limited. */
typealias Query = B3.o_2

/** A location in the database. */
typealias DatabaseReference = B7.e_2

/** The database: one in memory per process. */
class FirebaseDatabase private constructor(internal val repo: G7.i_2) {
    val reference: DatabaseReference get() = B7.e_2(repo, G7.f_2(emptyList()))

    fun getReference(path: String): DatabaseReference = reference.child(path)

    /** The renamed getReference() the callers use. */
    fun b(): DatabaseReference = reference

    companion object {
        private val single by lazy { FirebaseDatabase(G7.i_2()) }

        @JvmStatic
        fun getInstance(): FirebaseDatabase = single
    }
}
