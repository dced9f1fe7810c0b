/** Stands in for Firebase Cloud Messaging: topics and a token kept on this machine; no message ever arrives. */
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val topics = LinkedHashSet<String>()
    private val tokenValue = UUID.randomUUID().toString()

    /** The initialization task the callers chain on (renamed field h): done at once, its result this instance. */
    @JvmField val h: Task<FirebaseMessaging> = Tasks.forResult(this)

    val token: Task<String> get() = Tasks.forResult(tokenValue)

    fun subscribeToTopic(topic: String): Task<Void?> {
        synchronized(topics) { topics.add(topic) }
        return Tasks.forResult(null)
    }


    companion object {
        private val single by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = single
    }
}

/** A pushed message; none arrive on their own here: a test or try hands one to the service. */
class RemoteMessage(val data: Map<String, String> = emptyMap(), private val note: Notification? = null) {
    class Notification(val title: String?, val body: String?)

    val notification: Notification? get() = note
}

/** The service the app extends to get messages and new tokens; nothing starts it here. */
abstract class FirebaseMessagingService : android.app.Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: android.content.Intent?): android.os.IBinder? = null
}
