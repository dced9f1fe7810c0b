/** postJson: LoginSyncCoroutine's POST of a JSON body; the reply's text, or null on a non-2xx status. */
package app.invoice

import java.net.HttpURLConnection
import java.net.URL

fun postJson(url: String, body: String): String? {
    val conn = URL(url).openConnection() as HttpURLConnection
    conn.requestMethod = "POST"
    conn.setRequestProperty("Cache-Control", "no-cache")
    conn.setRequestProperty("Content-Type", "application/json")
    conn.doOutput = true
    conn.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
    return if (conn.responseCode in 200..299) conn.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() } else null
}
