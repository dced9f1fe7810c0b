/** ServerRequestTask as its callers call it, ServerRequestTask(context, googleId, kind): runs the task of that kind and returns its reply. */
package app.invoice

import android.content.Context
import org.json.JSONObject

/** A null id is sent as the text "null", as the callers' comments say. */
suspend fun ServerRequestTask(context: Context, googleId: String?, kind: Int): Any? =
    ServerRequestTask(kind, context, googleId.toString()).run()

/** LoginSyncCoroutine's name for the user lookup: ServerRequestTask 2, the user's JSON or null. */
suspend fun NetworkCall(context: Context, googleId: String?): JSONObject? =
    ServerRequestTask(context, googleId, 2) as JSONObject?
