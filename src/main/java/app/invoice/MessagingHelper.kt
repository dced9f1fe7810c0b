/** app.invoice.MessagingHelper: hands a messaging intent on (TaskCompleteHandler kind 3). */
package app.invoice

import android.content.Intent
import android.util.Log

object MessagingHelper {
    /** Logs the intent's extras; the stand-in messaging delivers no message to act on. */
    @JvmStatic
    fun handleIntent(intent: Intent) {
        Log.d("FCM", "intent ${intent.action} ${intent.extras?.keySet()}")
    }
}
