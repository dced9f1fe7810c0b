/** The messaging library's wakeful-intent helper, as TaskCompleteHandler 3 calls it when a delivered intent has been handled. */
package app.invoice

import android.content.Intent

object MessagingHelper {
    /** Ends the work on a delivered intent; the messaging stand-in holds no wake lock for it, so nothing is left to release. */
    @JvmStatic
    fun handleIntent(intent: Intent) {
    }
}
