/** The app's push-message service: keeps the token in fcm_token and each message in tbl_notifications, and sets unread_notif for the bell badge. */
package com.welvora.mypricelist.utilities

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.core.content.edit
import app.currency.PriceListDatabase
import com.google.firebase.messaging.RemoteMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit { putString("fcm_token", token) }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // The notification part wins; a data-only message carries its text as title and msg.
        val title = message.notification?.title ?: message.data["title"] ?: ""
        val msg = message.notification?.body ?: message.data["msg"] ?: message.data["body"] ?: ""
        val values = ContentValues()
        values.put("title", title)
        values.put("msg", msg)
        values.put("msgtype", message.data["msgtype"] ?: "general")
        values.put("unread", 1)
        val db = PriceListDatabase(this).writableDatabase
        // date is UNIQUE: it is kept to the millisecond, and a message whose date is taken gets the next one.
        var time = System.currentTimeMillis()
        do values.put("date", SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(Date(time++)))
        while (db.insertWithOnConflict("tbl_notifications", null, values, SQLiteDatabase.CONFLICT_IGNORE) == -1L)
        db.close()
        getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit { putBoolean("unread_notif", true) }
    }
}
