package com.welvora.mypricelist.screens

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.google.android.libraries.identity.googleid.GoogleAccounts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import start.Screen

/** The account from Settings: a cancelled sign-in, a sign-in registered on the server, the profile card, sign out, sign in again. */
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("app_settings", 0)

    @Before fun startServer() = BackendServer.start()
    @After fun stopServer() { BackendServer.stop(); GoogleAccounts.chosen = null }

    private fun texts(root: View): String {
        val out = StringBuilder()
        fun walk(n: SemanticsNode) { n.config.getOrNull(SemanticsProperties.Text)?.forEach { out.append(it.text).append('\n') }; n.children.forEach(::walk) }
        fun view(v: View) {
            if (v is ViewRootForTest) { v.measureAndLayoutForTest(); walk(v.semanticsOwner.unmergedRootSemanticsNode) }
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        view(root)
        return out.toString()
    }

    /** Lets the screen's work (posts to the server on other threads) run until [done]. */
    private fun until(what: String, done: () -> Boolean) {
        repeat(100) { if (done()) return; Screen.settle(100); Thread.sleep(20) }
        error("never: $what")
    }

    private fun dialogClick(text: String) {
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        fun view(v: View) { if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode); if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i)) }
        view(ShadowDialog.getLatestDialog().window!!.decorView)
        fun shows(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.children.any(::shows)
        all.last { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle()
    }

    @Test
    fun signInFromSettingsShowsTheProfileThenSignsOut() {
        prefs.edit().putBoolean("welcome", true).commit()
        val main = Screen.start<Activity>(Intent().setComponent(ComponentName(app, "com.welvora.mypricelist.screens.MainView")))
        Screen.click(main, "Settings")
        Screen.click(main, "Sign In")
        val account = Screen.next(main)!!
        assertEquals("AccountView", account.javaClass.simpleName)

        // The person closes the account chooser: the error path shows its message, nobody is signed in.
        Screen.click(account, "Sign in with Google")
        until("the cancel message") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView), "cancelled" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        assertNull(prefs.getString("user_info", null))

        GoogleAccounts.chosen = GoogleAccounts.Account("g-ada", "ada@example.com", "Ada Lovelace")
        Screen.click(account, "Sign in with Google")
        until("the profile card") { "ada@example.com" in texts(account.window.decorView) }
        assertTrue(BackendServer.users().containsKey("g-ada"))
        assertTrue(prefs.getString("user_info", null)!!.contains("g-ada"))

        Screen.click(account, "Sign Out")
        dialogClick("Yes")
        until("the sign-in button again") { "Sign in with Google" in texts(account.window.decorView) }
        assertNull(prefs.getString("user_info", null))

        Screen.click(account, "Sign in with Google")
        until("the profile card again") { "ada@example.com" in texts(account.window.decorView) }
    }
}
