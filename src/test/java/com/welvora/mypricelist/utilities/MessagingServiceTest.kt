/** A message delivered to the app's messaging service lands in tbl_notifications with the unread flag; a new token is kept. */
package com.welvora.mypricelist.utilities

import android.content.Context
import app.currency.PriceListDatabase
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun deliveredMessageIsStoredUnreadAndSetsTheBadgeFlag() {
        val service = Robolectric.setupService(FirebaseMessagingService::class.java)
        service.onNewToken("token-1")
        service.onMessageReceived(
            RemoteMessage(mapOf("msgtype" to "offer"), RemoteMessage.Notification("New prices", "See https://example.com/offer"))
        )
        val prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        assertEquals("token-1", prefs.getString("fcm_token", null))
        assertTrue(prefs.getBoolean("unread_notif", false))
        PriceListDatabase(context).readableDatabase.rawQuery("SELECT title, msg, msgtype, unread FROM tbl_notifications ORDER BY id DESC", null).use { c ->
            assertTrue(c.moveToFirst())
            assertEquals("New prices", c.getString(0))
            assertEquals("See https://example.com/offer", c.getString(1))
            assertEquals("offer", c.getString(2))
            assertEquals(1, c.getInt(3))
        }
    }
}
