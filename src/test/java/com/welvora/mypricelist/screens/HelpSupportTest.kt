/*
 * Starts a local backend server before each test and stops it after, then drives the help hub's
 * message form. A send with the email field empty must show the refusal and leave the server
 * without the message; after the email is typed, exactly one matching message must arrive with the
 * typed name and email. The form's text fields are addressed by position: 0 the name, 1 the email,
 * 2 the message.
 */
package com.welvora.mypricelist.screens

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Screen

/** Help and support: a support message from the hub's "Send us a message" reaches the server, and an empty email is refused. */
@RunWith(RobolectricTestRunner::class)
class HelpSupportTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before fun start() = BackendServer.start()

    @After fun stop() = BackendServer.stop()


    @Test
    fun supportMessageReachesTheServerOnlyWithAnEmail() {
        val hub = Screen.start<Activity>(Intent().setComponent(ComponentName(app, "com.welvora.mypricelist.screens.HelpSupportView")))
        Screen.click(hub, "Send us a message")
        val form = Screen.next(hub)!!
        Screen.type(form, 0, "Ann")
        Screen.type(form, 2, "Where is my invoice?")
        Screen.click(form, "SEND")
        assertTrue(Screen.lines(form).any { "Please enter Email Address" in it })
        assertTrue(BackendServer.messages().none { it.optString("message") == "Where is my invoice?" })

        Screen.type(form, 1, "ann@example.com")
        Screen.click(form, "SEND")
        var waited = 0
        // The send may complete on another thread, so real sleeps alternate with looper runs until
        // "Message sent" shows, giving up after 30 rounds of about 100 ms each and leaving the
        // assertions below to decide.
        while (Screen.lines(form).none { "Message sent" in it } && waited++ < 30) { Thread.sleep(100); Screen.settle(100) }
        // single fails if the message reached the server twice or not at all.
        val sent = BackendServer.messages().single { it.optString("message") == "Where is my invoice?" }
        assertEquals("Ann", sent.getString("name"))
        assertEquals("ann@example.com", sent.getString("email"))
        assertTrue("the refusal goes once a send is good", Screen.lines(form).none { "Please enter" in it })
    }
}
