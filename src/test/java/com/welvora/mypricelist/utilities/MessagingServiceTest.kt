/** A message delivered to the app's messaging service: the token kept, the message in the inbox, its details, its link in the web page screen. */
package com.welvora.mypricelist.utilities

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.messaging.RemoteMessage
import com.welvora.mypricelist.screens.MainView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Screen

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Only the Compose roots under the activity's own window are searched, not dialogs opened over
     * it.
     */
    private fun nodes(activity: Activity) = Screen.nodes(activity.window.decorView)

    private fun webViews(v: View): List<WebView> = when (v) {
        is WebView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun deliveredMessageShowsInTheInboxAndItsLinkOpensTheWebPage() {
        // Opened once before, the database lets both messages below come within one second.
        app.currency.PriceListDatabase(context).writableDatabase.close()
        // setupService creates the service and runs its onCreate, so its callbacks can then be
        // called directly, as Firebase would deliver them.
        val service = Robolectric.setupService(FirebaseMessagingService::class.java)
        service.onNewToken("token-1")
        // The first message carries a data payload and a body with a link. The second has no data,
        // and is checked below to show in the inbox as well.
        service.onMessageReceived(
            RemoteMessage(mapOf("msgtype" to "offer"), RemoteMessage.Notification("New prices", "See https://example.com/offer now"))
        )
        // A second message, most likely in the same second, is kept too.
        service.onMessageReceived(RemoteMessage(emptyMap(), RemoteMessage.Notification("Opening hours", "We open at nine")))
        val prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        assertEquals("token-1", prefs.getString("fcm_token", null))
        assertTrue("the bell's badge shows", prefs.getBoolean("unread_notif", false))

        // Screen.start loads the class named in the component, runs create, start, resume and
        // visible, then settles.
        val main = Screen.start<Activity>(Intent().setComponent(ComponentName(context, "com.welvora.mypricelist.screens.MainView")))
        Screen.click(main, "Notifications")
        // next starts the activity that the click asked for. The !! fails the case here if the
        // click started nothing.
        val inbox = Screen.next(main)!!
        assertFalse("opening the inbox clears the badge", prefs.getBoolean("unread_notif", true))
        assertTrue(Screen.lines(inbox).toString(), Screen.lines(inbox).any { "Opening hours" in it })
        // The message is opened by its notification title, not by its link.
        Screen.click(inbox, "New prices")
        val details = Screen.next(inbox)!!
        // Only the simple class name is compared, so a class of that name in any package passes.
        assertEquals("NotificationDetailsView", details.javaClass.simpleName)
        // The link in the message is a clickable part of its text.
        nodes(details).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.parent?.config?.getOrNull(SemanticsProperties.Text)?.any { "https://example.com/offer" in it.text } == true
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // The link's click must start the web page screen. That screen shows the message's title
        // and loads exactly the address taken from the body.
        val page = Screen.next(details)!!
        assertEquals("Webview", page.javaClass.simpleName)
        assertTrue(Screen.lines(page).any { "New prices" in it })
        assertEquals("https://example.com/offer", shadowOf(webViews(page.window.decorView).single()).lastLoadedUrl)
    }

    @Test
    fun theBellsBadgeFollowsTheUnreadFlagWhenTheMainScreenResumes() {
        // setup runs create through visible, and the controller is kept so that pause and resume
        // can then be driven by hand.
        val controller = Robolectric.buildActivity(MainView::class.java, Intent(context, MainView::class.java)).setup()
        Screen.settle()
        val main = controller.get()
        // Matches "New notifications" in any line, whether it comes from text or from a content
        // description.
        fun badge() = Screen.lines(main).any { "New notifications" in it }
        assertFalse(badge())
        // The message arrives while MainView is resumed. The badge is checked only after a pause
        // and resume, so the screen may pick up the unread flag on resume rather than at once.
        Robolectric.setupService(FirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage(emptyMap(), RemoteMessage.Notification("New prices", "Hello")))
        controller.pause().resume()
        Screen.settle()
        assertTrue("a message came while the main screen was open", badge())
        Screen.click(main, "Notifications")
        // MainView is paused before the inbox starts, as Android does when leaving it. Opening the
        // inbox clears the flag, so the resume that follows must hide the badge.
        controller.pause()
        Screen.next(main)
        controller.resume()
        Screen.settle()
        assertFalse("back from the inbox", badge())
    }
}
