package com.welvora.mypricelist.screens

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import backend.BackendServer
import com.google.android.libraries.identity.googleid.GoogleAccounts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContextImpl
import start.Screen

/** The account jobs from Settings, as a person does them: sign in with Google, the profile card, sign out, delete the account; a cancelled sign-in. */
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val userInfo get() = app.getSharedPreferences("app_settings", 0).getString("user_info", null)

    @Before fun server() = BackendServer.start()
    @After fun stop() { BackendServer.stop(); GoogleAccounts.chosen = null }

    /** Lets the screen run, then lays it out as a frame would. */
    private fun shown(activity: Activity): String {
        Screen.settle()
        fun layout(v: View) {
            if (v is ViewRootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) layout(v.getChildAt(i))
        }
        layout(activity.window.decorView)
        return Screen.lines(activity).joinToString("\n")
    }

    private fun click(activity: Activity, text: String) { shown(activity); Screen.click(activity, text); shown(activity) }

    /** What the screen shows once it shows [text]: the server's replies come on other threads, in real time. */
    private fun awaitShown(activity: Activity, text: String): String {
        val end = System.currentTimeMillis() + 10_000
        while (text !in shown(activity) && System.currentTimeMillis() < end) Thread.sleep(50)
        return shown(activity)
    }

    /** Settings -> Sign In opens the account screen. Robolectric's own credential service never answers, so Credential Manager falls back, as on a device without one, to the Play services provider: the stand-in. */
    private fun accountFromSettings(): Activity {
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainView::class.java, Intent(app, MainView::class.java)).setup().get()
        click(main, "Settings")
        click(main, "Sign In")
        val account = Screen.next(main)!!
        assertEquals("AccountView", account.javaClass.simpleName)
        Shadow.extract<ShadowContextImpl>(account.baseContext).removeSystemService("credential")
        return account
    }

    private fun signIn(account: Activity) {
        GoogleAccounts.chosen = GoogleAccounts.Account("g-ada", "ada@example.com", "Ada Lovelace")
        click(account, "Sign in with Google")
        awaitShown(account, "Sign Out")
    }

    @Test
    fun signInShowsTheServersProfileThenSignOutThenSignInAgainAndDeleteTheAccount() {
        val account = accountFromSettings()
        signIn(account)
        // The card shows the user the server now holds.
        val server = BackendServer.users()["g-ada"]!!
        val card = shown(account)
        assertTrue(card, server.getString("name") in card && server.getString("email") in card && "Sign Out" in card)
        assertEquals("g-ada", org.json.JSONObject(userInfo!!).getJSONObject("user").getString("googleid"))

        click(account, "Sign Out")
        assertTrue(shown(account), "Are you sure you want to sign out?" in shown(account))
        click(account, "Yes")
        assertTrue(shown(account), "Sign in with Google" in awaitShown(account, "Sign in with Google"))
        assertNull(userInfo)

        signIn(account)
        click(account, "More")
        click(account, "Delete Account")
        click(account, "Yes")
        val deleted = awaitShown(account, "Your account has been deleted from this app.")
        assertTrue(deleted, "Your account has been deleted from this app." in deleted && "Sign in with Google" in deleted)
        assertFalse(BackendServer.users().containsKey("g-ada"))
        assertNull(userInfo)
    }

    @Test
    fun cancelledSignInShowsItsMessageAndStaysSignedOut() {
        val account = accountFromSettings()
        GoogleAccounts.chosen = null
        click(account, "Sign in with Google")
        val screen = awaitShown(account, "activity is cancelled")
        assertTrue(screen, "activity is cancelled by the user." in screen && "Sign in with Google" in screen)
        assertNull(userInfo)
        assertTrue(BackendServer.users().isEmpty())
    }
}
