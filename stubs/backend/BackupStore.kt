/** Stands in for the online backup storage of the app's backend: one .backup file a signed-in account (googleid), PUT and GET at /backup/<googleid> on the backend stand-in. */
package backend

import com.sun.net.httpserver.HttpExchange

object BackupStore {
    private val backups = LinkedHashMap<String, ByteArray>()

    /** The backup kept for googleId, or null. */
    @JvmStatic
    fun backup(googleId: String): ByteArray? = synchronized(this) { backups[googleId]?.copyOf() }

    @JvmStatic
    fun clear() = synchronized(this) { backups.clear() }

    /** Answers /backup/<googleid>: PUT keeps the body, GET sends it back (404 when none). False for other paths. */
    fun handle(exchange: HttpExchange): Boolean {
        val path = exchange.requestURI.path
        if (!path.startsWith("/backup/")) return false
        val googleId = path.removePrefix("/backup/").trimEnd('/')
        when (exchange.requestMethod) {
            "PUT" -> {
                val bytes = exchange.requestBody.use { it.readBytes() }
                synchronized(this) { backups[googleId] = bytes }
                exchange.sendResponseHeaders(200, -1)
            }
            "GET" -> {
                val bytes = backup(googleId)
                if (bytes == null) exchange.sendResponseHeaders(404, -1)
                else {
                    exchange.responseHeaders.add("Content-Type", "application/octet-stream")
                    exchange.sendResponseHeaders(200, bytes.size.toLong())
                    exchange.responseBody.use { it.write(bytes) }
                }
            }
            else -> exchange.sendResponseHeaders(405, -1)
        }
        exchange.close()
        return true
    }
}
