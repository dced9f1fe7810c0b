/** T1.F_2: an app lambda R8 merged into package T1; kind 26 subscribes the messaging instance to the topic "general" (MainView). */
package T1

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

class F_2(private val kind: Int) : SuccessContinuation<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> = when (kind) {
        else -> (result as FirebaseMessaging).subscribeToTopic("general") as Task<Any?>
    }
}
