/** Stands in for Firebase Firestore under the renamed package cloud (CloudRepository, DocumentRef): documents kept in memory on this machine. */
package cloud

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/** A document: set replaces its fields. */
class DocumentRef internal constructor(private val store: CloudRepository, val collection: String, val id: String) {
    fun set(fields: Map<*, *>): Task<Void?> {
        store.put(collection, id, fields)
        return Tasks.forResult(null)
    }
}

/** A collection of documents. */
class CollectionRef internal constructor(private val store: CloudRepository, val name: String) {
    /** A document at a new unique id. */
    fun document(): DocumentRef = DocumentRef(store, name, UUID.randomUUID().toString().replace("-", "").take(20))
}

class CloudRepository private constructor() {
    private val collections = HashMap<String, LinkedHashMap<String, Map<String, Any?>>>()

    /** The database (renamed accessor): this store. */
    fun database(): CloudRepository = this

    fun collection(name: String): CollectionRef = CollectionRef(this, name)

    internal fun put(collection: String, id: String, fields: Map<*, *>) = synchronized(this) {
        collections.getOrPut(collection) { LinkedHashMap() }[id] = fields.entries.associate { it.key.toString() to it.value }
    }

    companion object {
        private val single = CloudRepository()

        @JvmStatic
        fun getInstance(): CloudRepository = single
    }
}
