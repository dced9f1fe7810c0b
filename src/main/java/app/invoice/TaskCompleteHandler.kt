/*
 * A single task-completion listener whose action depends on kind. It can record a topic
 * subscription or messaging token in shared preferences, close a scan session, hand an intent on
 * for handling, complete a waiting task source, or cancel a scheduled future. Each branch casts
 * the target unchecked, so the target's type must match the kind or a ClassCastException is
 * thrown.
 */
package app.invoice

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.edit
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.welvora.mypricelist.screens.MainView
import com.welvora.mypricelist.screens.ScannerView
import com.welvora.mypricelist.utilities.FirebaseMessagingService
import java.util.concurrent.ScheduledFuture

class TaskCompleteHandler(
    private val target: Any,
    private val kind: Int
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> {
                val activity = target as MainView
                // On failure nothing is written, so the subscribed flag keeps its previous value.
                if (task.isSuccessful) {
                    activity.prefs.edit { putBoolean("subscribed_general", true) }
                    Log.d("FCM", "Subscribed to topic 'general'")
                }
            }
            // Kinds 1, 3, 4 and the default act whether or not the task succeeded.
            1 -> {
                val scanSession = target as ScanSession
                scanSession.close()
            }
            2 -> {
                val service = target as FirebaseMessagingService
                if (task.isSuccessful) {
                    val token = task.result as String
                    Log.d("FCM", "Current token retrieved")
                    val prefs = service.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
                    prefs.edit { putString("fcm_token", token) }
                }
            }
            3 -> {
                val intent = target as Intent
                MessagingHelper.handleIntent(intent)
            }
            4 -> {
                val holder = target as TaskHolder
                // trySetResult returns false instead of throwing when the source is already
                // complete, so repeated completions are harmless.
                holder.source.trySetResult(null)
            }
            else -> {
                val future = target as ScheduledFuture<*>
                // Passing false lets a task that is already running finish rather than
                // interrupting it.
                future.cancel(false)
            }
        }
    }
}
