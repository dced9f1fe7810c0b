/** A storage client and the store it loads from (app.storage). */
package app.storage

interface StorageClient {
    val store: Store
}

interface Store {
    suspend fun load(): Any?
}
