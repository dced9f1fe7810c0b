/*
 * Posts the feedback fields and the device info as one JSON object to serverUrl + serverPath. The
 * outcome is published through Compose MutableState values. isSending is set true at the start and
 * reset on the main thread on both outcomes. A parsed JSONObject reply goes into onSuccess. Any
 * exception, including a reply that is not JSON, sets onError to true.
 */
package app.invoice

import android.content.Context
import androidx.compose.runtime.MutableState
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Coroutine
suspend fun FeedbackSendCoroutine(
    serverUrl: String,
    serverPath: String,
    isSending: MutableState<Boolean>,
    name: String,
    email: String,
    message: String,
    googleid: String,
    fcmtoken: String,
    now: String,
    context: Context,
    onSuccess: MutableState<Any>,
    onReady: MutableState<Any>,
    onError: MutableState<Any>
) {
    // This write happens on the calling context, unlike the later resets, which switch to
    // Dispatchers.Main.
    isSending.value = true
    var conn: HttpURLConnection? = null
    try {
        val url =
            URL(serverUrl + serverPath)
        val body =
            JSONObject()
                .put(
                    "name",
                    name
                )
        body.put(
            "email",
            email
        )
        body.put(
            "message",
            message
        )
        body.put(
            "googleid",
            googleid
        )
        body.put(
            "fcmtoken",
            fcmtoken
        )
        body.put(
            "datetime",
            now
        )
        // deviceinfo is stored as a string holding JSON text, not as a nested object.
        body.put(
            "deviceinfo",
            ProfileLoader.buildDeviceInfo(
                context
            ).toString()
        )

        conn =
            url.openConnection() as HttpURLConnection
        conn.apply {
            requestMethod =
                "POST"
            setRequestProperty(
                "Cache-Control",
                "no-cache"
            )
            setRequestProperty(
                "Content-Type",
                "application/json"
            )
            doOutput = true
        }

        // The body is sent as UTF-8 bytes and the output stream is closed before the reply is
        // read.
        conn.outputStream.write(
            body.toString().toByteArray(
                Charsets.UTF_8
            )
        )
        conn.outputStream.flush()
        conn.outputStream.close()

        // Reading inputStream completes the request, and HttpURLConnection throws here for HTTP
        // error statuses, which lands in the catch branch.
        val result =
            conn.inputStream.bufferedReader(
                Charsets.UTF_8
            ).use { it.readText() }

        val apiResponse =
            JSONObject(result)

        withContext(
            Dispatchers.Main
        ) {
            isSending.value = false
            onSuccess.value = apiResponse
        }

    } catch (e: Exception) {
        // The exception is discarded, so onError only tells the caller that the send failed.
        withContext(
            Dispatchers.Main
        ) {
            isSending.value = false
            onError.value = true
        }
    } finally {
        // This runs after either branch. conn stays null if building the URL or opening the
        // connection threw.
        conn?.disconnect()
    }
}
