/*
 * Sends one JSON POST, chosen by kind, to a URL made from the base_url resource plus an endpoint
 * resource, and always includes googleId in the body. Kinds 0 and 1 return a Pair whose first
 * value is true whenever an HTTP response arrives, with the body or error body as text. On an
 * exception they return false with the exception message. Other kinds also send the username and
 * password from string resources, and return the parsed JSONObject only when its error field is 0,
 * otherwise null. Each run opens a new connection and blocks on network I/O on the calling thread.
 */
package app.invoice

import android.content.Context
import android.util.Log
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Kind 0 posts to the irsraw endpoint, kind 1 to irsitemraw, and any other value to getuser.
 */
internal class ServerRequestTask(val kind: Int, val context: Context, val googleId: String) {
    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                val baseUrl = context.getString(R.string.base_url)
                val endpoint = context.getString(R.string.microservice_get_irsraw)
                // The two strings are simply joined, so any separator between them has to be part
                // of one of the resources.
                val fullUrl = baseUrl + endpoint

                try {
                    val url = URL(fullUrl)
                    val conn = url.openConnection() as HttpURLConnection

                    conn.apply {
                        requestMethod = "POST"
                        setRequestProperty("Cache-Control", "no-cache")
                        setRequestProperty("Content-Type", "application/json")
                        // Setting doOutput lets the request carry the JSON body.
                        doOutput = true
                    }

                    val json = JSONObject()
                    json.put("googleid", googleId)

                    // use closes the output stream once the body has been written.
                    conn.outputStream.use {
                        it.write(json.toString().toByteArray())
                    }

                    // Reading responseCode sends the request and waits for the status line.
                    val statusCode = conn.responseCode
                    // A 2xx status reads the normal stream, and any other status reads
                    // errorStream. That stream can be null, which yields "".
                    val response = if (statusCode in 200..299) {
                        conn.inputStream.bufferedReader().use { it.readText() }
                    } else {
                        conn.errorStream?.bufferedReader()
                            ?.use { it.readText() } ?: ""
                    }

                    Log.d(
                        "DeleteCatList",
                        "ResponseCode=$statusCode, Response=$response"
                    )

                    // True only means a response arrived. For example, a 404 with body "x" returns
                    // Pair(true, "x").
                    return Pair(true, response)

                } catch (e: Exception) {
                    Log.e("DeleteCatList", "Error: ${e.message}", e)
                    // e.message can be null, so the second value of the Pair may be null.
                    return Pair(false, e.message)
                }
            }
            // This branch matches kind 0 except for its endpoint and log tag.
            1 -> {
                val baseUrl = context.getString(R.string.base_url)
                val endpoint = context.getString(R.string.microservice_get_irsitemraw)
                val fullUrl = baseUrl + endpoint

                try {
                    val url = URL(fullUrl)
                    val conn = url.openConnection() as HttpURLConnection

                    conn.apply {
                        requestMethod = "POST"
                        setRequestProperty("Cache-Control", "no-cache")
                        setRequestProperty("Content-Type", "application/json")
                        doOutput = true
                    }

                    val json = JSONObject()
                    json.put("googleid", googleId)

                    conn.outputStream.use {
                        it.write(json.toString().toByteArray())
                    }

                    val statusCode = conn.responseCode
                    val response = if (statusCode in 200..299) {
                        conn.inputStream.bufferedReader().use { it.readText() }
                    } else {
                        conn.errorStream?.bufferedReader()
                            ?.use { it.readText() } ?: ""
                    }

                    Log.d(
                        "DeleteItemList",
                        "ResponseCode=$statusCode, Response=$response"
                    )

                    return Pair(true, response)

                } catch (e: Exception) {
                    Log.e("DeleteItemList", "Error: ${e.message}", e)
                    return Pair(false, e.message)
                }
            }
            else -> {
                val baseUrl = context.getString(R.string.base_url)
                val endpoint = context.getString(R.string.microservice_getuser)
                val fullUrl = baseUrl + endpoint

                // JSON body
                val jsonBody = JSONObject().apply {
                    put("username", context.getString(R.string.srv_username))
                    put("password", context.getString(R.string.srv_password))
                    put("googleid", googleId)
                }

                try {
                    val url = URL(fullUrl)
                    val conn = url.openConnection() as HttpURLConnection

                    conn.apply {
                        requestMethod = "POST"
                        setRequestProperty("Cache-Control", "no-cache")
                        setRequestProperty("Content-Type", "application/json")
                        doOutput = true
                    }

                    conn.outputStream.use {
                        it.write(jsonBody.toString().toByteArray())
                    }

                    // For a non-2xx status, inputStream throws an IOException, which is caught
                    // below and leads to null.
                    val response = conn.inputStream.bufferedReader().use { it.readText() }
                    // A body that is not a JSON object throws a JSONException, which is also
                    // caught and ends in null.
                    val usersJson = JSONObject(response)
                    Log.d("getUser", response)
                    // optInt gives 0 when "error" is missing or not numeric, so a reply without
                    // that key is also returned.
                    if (usersJson.optInt("error") == 0) {
                        return usersJson
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reached after any caught exception or when error is nonzero.
                return null
            }
        }
    }
}
