/** The app's messaging service: a new token goes to app_settings/fcm_token (TaskCompleteHandler kind 2 stores a fetched one). */
package com.welvora.mypricelist.utilities

import android.content.Context
import androidx.core.content.edit

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit { putString("fcm_token", token) }
    }
}
