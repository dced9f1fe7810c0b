/** Stands in for Firebase Realtime Database's renamed core classes: G7.i_2 Repo (the data, kept in memory on this machine, and its listeners), G7.f_2 Path, G7.A_2 ValueEventRegistration, G7.ChildEventRegistration. */
package G7

import android.os.Handler
import android.os.Looper
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

/** A location: the keys from the root. */
class f_2(val parts: List<String>) {
    fun child(path: String): f_2 = f_2(parts + path.split('/').filter { it.isNotEmpty() })

    val key: String? get() = parts.lastOrNull()

    fun asString(): String = "/" + parts.joinToString("/")

    override fun equals(other: Any?): Boolean = other is f_2 && other.parts == parts

    override fun hashCode(): Int = parts.hashCode()

    override fun toString(): String = asString()
}

/** Something listening at a query: told again after every write. */
abstract class EventRegistration(@JvmField val repo: i_2, @JvmField val spec: L7.h_2) {
    internal abstract fun deliver(data: Any?)
    internal abstract fun isFor(listener: Any): Boolean
}

/** Hands the whole value at the query to a ValueEventListener whenever it changes. */
class A_2(repo: i_2, @JvmField val listener: ValueEventListener, spec: L7.h_2) : EventRegistration(repo, spec) {
    private var delivered = false
    private var last: Any? = null

    override fun deliver(data: Any?) {
        if (delivered && data == last) return
        delivered = true
        last = data
        val snapshot = DataSnapshot(B7.e_2(repo, spec.path), data)
        repo.post { if (repo.isRegistered(this)) listener.onDataChange(snapshot) }
    }

    override fun isFor(listener: Any): Boolean = this.listener === listener ||
        (this.listener is Y6.I0 && (this.listener as Y6.I0).listener === listener)
}

/** Tells a ChildEventListener about each child added, changed or removed. */
class ChildEventRegistration(repo: i_2, @JvmField val listener: ChildEventListener, spec: L7.h_2) : EventRegistration(repo, spec) {
    private var last: Map<*, *> = emptyMap<String, Any?>()

    /**
     * This stub never calls onChildMoved, which the real client calls when a child's position in
     * the order changes. The previous-child key passed comes from the map's insertion order.
     */
    override fun deliver(data: Any?) {
        val now = data as? Map<*, *> ?: emptyMap<String, Any?>()
        val before = last
        last = now
        val ref = B7.e_2(repo, spec.path)
        var previous: String? = null
        for ((k, v) in now) {
            val key = k as String
            val snap = DataSnapshot(ref.child(key), v)
            val prev = previous
            if (!before.containsKey(key)) repo.post { if (repo.isRegistered(this)) listener.onChildAdded(snap, prev) }
            else if (before[key] != v) repo.post { if (repo.isRegistered(this)) listener.onChildChanged(snap, prev) }
            previous = key
        }
        for ((k, v) in before) {
            if (!now.containsKey(k)) {
                val snap = DataSnapshot(ref.child(k as String), v)
                repo.post { if (repo.isRegistered(this)) listener.onChildRemoved(snap) }
            }
        }
    }

    override fun isFor(listener: Any): Boolean = this.listener === listener
}

/** The database: one tree of maps in memory, and the registrations told after each write. */
class i_2 {
    private val root = LinkedHashMap<String, Any?>()
    private val registrations = ArrayList<EventRegistration>()
    private val main by lazy { Handler(Looper.getMainLooper()) }

    /** Runs a listener call on the main thread, as the real client does. */
    internal fun post(block: () -> Unit) {
        main.post(block)
    }

    internal fun isRegistered(registration: EventRegistration): Boolean = synchronized(this) { registration in registrations }

    fun read(path: f_2): Any? = synchronized(this) {
        var node: Any? = root
        for (part in path.parts) node = (node as? Map<*, *>)?.get(part)
        copy(node)
    }

    fun write(path: f_2, value: Any?) {
        synchronized(this) { put(path, normalize(value)) }
        dispatch()
    }

    fun update(path: f_2, values: Map<String, Any?>) {
        synchronized(this) { for ((k, v) in values) put(path.child(k), normalize(v)) }
        dispatch()
    }

    fun addEventRegistration(registration: EventRegistration) {
        synchronized(this) { registrations.add(registration) }
        registration.deliver(registration.spec.params.evaluate(read(registration.spec.path)))
    }

    /**
     * This removes the listener's registrations at every query on the repo. The real
     * Query.removeEventListener removes it only from the query it is called on.
     */
    fun removeEventListener(listener: Any) {
        synchronized(this) { registrations.removeAll { it.isFor(listener) } }
    }

    private fun dispatch() {
        val all = synchronized(this) { ArrayList(registrations) }
        for (r in all) r.deliver(r.spec.params.evaluate(read(r.spec.path)))
    }

    @Suppress("UNCHECKED_CAST")
    private fun put(path: f_2, value: Any?) {
        if (path.parts.isEmpty()) {
            root.clear()
            (value as? Map<String, Any?>)?.let { root.putAll(it) }
            return
        }
        var node: MutableMap<String, Any?> = root
        for (part in path.parts.dropLast(1)) {
            val next = node[part] as? MutableMap<String, Any?> ?: LinkedHashMap<String, Any?>().also { node[part] = it }
            node = next
        }
        if (value == null) node.remove(path.parts.last()) else node[path.parts.last()] = value
        prune(root)
    }

    /** Drops maps left empty, as the real database keeps no empty nodes. */
    @Suppress("UNCHECKED_CAST")
    private fun prune(node: MutableMap<String, Any?>) {
        val it = node.entries.iterator()
        while (it.hasNext()) {
            val v = it.next().value
            if (v is MutableMap<*, *>) {
                prune(v as MutableMap<String, Any?>)
                if (v.isEmpty()) it.remove()
            }
        }
    }

    companion object {
        /** A deep copy, so no caller holds the stored maps. */
        fun copy(value: Any?): Any? = when (value) {
            is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> value.forEach { (k, v) -> m[k as String] = copy(v) } }
            else -> value
        }

        /** The stored form: maps of String keys, Long, Double, Boolean and String leaves. */
        fun normalize(value: Any?): Any? = when (value) {
            null -> null
            is String, is Boolean, is Long, is Double -> value
            is Int, is Short, is Byte -> (value as Number).toLong()
            is Float -> value.toDouble()
            is Number -> value.toDouble()
            is Map<*, *> -> LinkedHashMap<String, Any?>().also { m ->
                value.forEach { (k, v) -> normalize(v)?.let { m[k.toString()] = it } }
            }.takeIf { it.isNotEmpty() }
            is Iterable<*> -> normalize(value.withIndex().associate { (i, v) -> i.toString() to v })
            is Array<*> -> normalize(value.toList())
            is DatabaseReference -> throw IllegalArgumentException("Can't store a DatabaseReference")
            else -> normalize(beanToMap(value))
        }

        private fun beanToMap(bean: Any): Map<String, Any?> {
            val m = LinkedHashMap<String, Any?>()
            for (method in bean.javaClass.methods) {
                if (method.parameterCount != 0 || method.declaringClass == Any::class.java) continue
                val name = method.name
                val prop = when {
                    name.startsWith("get") && name.length > 3 -> name.substring(3)
                    name.startsWith("is") && name.length > 2 && method.returnType == java.lang.Boolean.TYPE -> name.substring(2)
                    else -> continue
                }
                m[prop.replaceFirstChar { it.lowercase() }] = method.invoke(bean)
            }
            for (field in bean.javaClass.fields) if (!java.lang.reflect.Modifier.isStatic(field.modifiers)) m[field.name] = field.get(bean)
            return m
        }
    }
}
