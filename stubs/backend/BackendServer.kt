/** Stands in for the app's own HTTP backend (string resources base_url, api_url): a small JSON server on 127.0.0.1:8089 that keeps users, profiles and support messages in memory. */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetSocketAddress

/**
 * The paths, each a POST of JSON answering JSON with "error" 0 on success (the string resources
 * name them: microservice_getuser, microservice_get_irsraw, microservice_get_irsitemraw,
 * api_endpoint, and the support path):
 * - /getuser {googleid} -> {"error":0,"user":{...}} or {"error":1} when there is no such user;
 * - /register {"auth":{username,password},"user":{googleid,name,email,...}}: adds the user or
 *   updates the fields given (registration, sign-in sync and profile saves);
 * - /get_irsitemraw {googleid}: the user's lists, kept on the phone only, are gone (first step of
 *   an account deletion);
 * - /get_irsraw {googleid}: deletes the user (second step);
 * - /support (also /metrics, the path string app_metrics names) {name,email,message,googleid,fcmtoken,datetime,deviceinfo}: keeps the message.
 */
object BackendServer {
    const val PORT = 8089
    const val BASE_URL = "http://127.0.0.1:$PORT"

    private var server: HttpServer? = null
    private val users = LinkedHashMap<String, JSONObject>()
    private val messages = ArrayList<JSONObject>()

    /** Starts the server unless it runs already. */
    @JvmStatic
    @Synchronized
    fun start() {
        if (server != null) return
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", PORT), 0)
        s.createContext("/") { exchange -> handle(exchange) }
        s.start()
        server = s
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Copies of the users kept, by googleid. */
    @JvmStatic
    fun users(): Map<String, JSONObject> = synchronized(this) { users.mapValues { JSONObject(it.value.toString()) } }

    /** Copies of the support messages received, oldest first. */
    @JvmStatic
    fun messages(): List<JSONObject> = synchronized(this) { messages.map { JSONObject(it.toString()) } }

    @JvmStatic
    fun main(args: Array<String>) {
        start()
        println("Backend stand-in listening on $BASE_URL")
    }

    private fun handle(exchange: HttpExchange) {
        if (BackupStore.handle(exchange)) return
        val reply = try {
            val text = exchange.requestBody.bufferedReader(Charsets.UTF_8).use { it.readText() }
            val body = if (text.isBlank()) JSONObject() else JSONObject(text)
            if (exchange.requestMethod != "POST") 405 to error(405, "POST only")
            else when (exchange.requestURI.path.trimEnd('/').substringAfterLast('/')) {
                "getuser" -> 200 to getUser(body)
                "register" -> 200 to register(body)
                "get_irsitemraw" -> 200 to deleteLists(body)
                "get_irsraw" -> 200 to deleteUser(body)
                "support", "metrics" -> 200 to support(body)
                else -> 404 to error(404, "No such path")
            }
        } catch (e: Exception) {
            400 to error(400, e.message ?: "Bad request")
        }
        val bytes = reply.second.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.first, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun error(code: Int, message: String) = JSONObject().put("error", code).put("message", message)

    private fun ok(message: String) = JSONObject().put("error", 0).put("message", message)

    @Synchronized
    private fun getUser(body: JSONObject): JSONObject {
        val user = users[body.optString("googleid")] ?: return error(1, "User not found")
        return ok("User found").put("user", JSONObject(user.toString()))
    }

    @Synchronized
    private fun register(body: JSONObject): JSONObject {
        val fields = body.optJSONObject("user") ?: return error(2, "No user")
        val id = fields.optString("googleid")
        if (id.isEmpty()) return error(2, "No googleid")
        val user = users.getOrPut(id) { JSONObject().put("googleid", id) }
        for (key in fields.keys()) user.put(key, fields.get(key))
        return ok("User saved").put("user", JSONObject(user.toString()))
    }

    @Synchronized
    private fun deleteLists(body: JSONObject): JSONObject {
        val id = body.optString("googleid")
        if (!users.containsKey(id)) return error(1, "User not found")
        return ok("Lists deleted")
    }

    @Synchronized
    private fun deleteUser(body: JSONObject): JSONObject {
        val id = body.optString("googleid")
        users.remove(id) ?: return error(1, "User not found")
        return ok("User deleted")
    }

    @Synchronized
    private fun support(body: JSONObject): JSONObject {
        if (body.optString("message").isBlank()) return error(3, "Empty message")
        messages.add(JSONObject(body.toString()))
        return ok("Message received")
    }
}
