/** readUserJson: the stored user JSON, under the name SaveAction reads it by; getStoredUserInfo is the target. */
package app.invoice

import android.content.Context
import org.json.JSONObject

fun readUserJson(context: Context): JSONObject? = getStoredUserInfo(context)
