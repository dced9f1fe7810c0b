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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import start.Screen

/** The account and premium jobs from the screens, as a person does them: sign in with Google from Settings, the profile card, sign out, delete the account; a cancelled sign-in; the paywall; premium after a purchase. */
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val userInfo get() = app.getSharedPreferences("app_settings", 0).getString("user_info", null)

    @Before fun server() = BackendServer.start()
    @After fun stop() { BackendServer.stop(); GoogleAccounts.chosen = null }
    @Before fun forgetTheLastCasesFrame() = Screen.forgetLastCasesFrame()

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

    private lateinit var main: ActivityController<MainView>

    /** Settings -> Sign In opens the account screen. Robolectric's own credential service never answers, so Credential Manager falls back, as on a device without one, to the Play services provider: the stand-in. */
    private fun accountFromSettings(): ActivityController<AccountView> {
        ShadowChoreographer.setPaused(true)
        main = Robolectric.buildActivity(MainView::class.java, Intent(app, MainView::class.java)).setup()
        click(main.get(), "Settings")
        click(main.get(), "Sign In")
        main.pause()
        val account = Robolectric.buildActivity(AccountView::class.java, shadowOf(main.get()).nextStartedActivity).setup()
        Shadow.extract<ShadowContextImpl>(account.get().baseContext).removeSystemService("credential")
        return account
    }

    /** Signs in with the stand-in's account [id] (the server keeps its users for the whole test class: each test has its own). */
    private fun signIn(account: Activity, id: String = "g-ada") {
        GoogleAccounts.chosen = GoogleAccounts.Account(id, "$id@example.com", "Ada Lovelace")
        click(account, "Sign in with Google")
        awaitShown(account, "Sign Out")
    }

    /** The profile form [account] started, filled in by [fill] and saved: it closes with RESULT_OK, which goes back to [account]. */
    private fun saveProfileForm(account: Activity, fill: (Activity) -> Unit) {
        val request = shadowOf(account).nextStartedActivity
        val form = Robolectric.buildActivity(AddEditProfile::class.java, request).setup().get()
        fill(form)
        click(form, "SAVE DETAILS")
        val end = System.currentTimeMillis() + 10_000
        while (!form.isFinishing && System.currentTimeMillis() < end) shown(form)
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        shadowOf(account).receiveResult(request, shadowOf(form).resultCode, shadowOf(form).resultIntent)
    }

    @Test
    fun signInShowsTheServersProfileThenSignOutThenSignInAgainAndDeleteTheAccount() {
        val account = accountFromSettings().get()
        signIn(account)
        // The server has no country for a new user: the profile form opens.
        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(account).peekNextStartedActivity()?.component?.className != AddEditProfile::class.java.name && System.currentTimeMillis() < end) shown(account)
        assertEquals(AddEditProfile::class.java.name, shadowOf(account).peekNextStartedActivity()?.component?.className)
        // Country and business type picked, the form's result comes back to the card's screen (BackupCallbackTask 2), which reads the user again.
        saveProfileForm(account) { form ->
            for (choice in listOf("Select Country", "Select Business Type")) {
                click(form, choice)
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
            }
        }
        // The card shows the user the server now holds.
        val server = BackendServer.users()["g-ada"]!!
        val card = shown(account)
        assertTrue(card, server.getString("name") in card && server.getString("email") in card && "Sign Out" in card)
        assertEquals("g-ada", org.json.JSONObject(userInfo!!).getJSONObject("user").getString("googleid"))
        // Edit Profile on the card: the form shows the saved country and business type and saves them unchanged.
        click(account, "Edit Profile")
        saveProfileForm(account) { form ->
            val saved = awaitShown(form, server.getString("countryname"))
            assertTrue(saved, server.getString("countryname") in saved && server.getString("industryname") in saved)
        }
        assertEquals(server.getString("countryname"), BackendServer.users()["g-ada"]!!.getString("countryname"))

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
        val account = accountFromSettings().get()
        val users = BackendServer.users().keys
        GoogleAccounts.chosen = null
        click(account, "Sign in with Google")
        val screen = awaitShown(account, "activity is cancelled")
        assertTrue(screen, "activity is cancelled by the user." in screen && "Sign in with Google" in screen)
        assertNull(userInfo)
        assertEquals(users, BackendServer.users().keys)
    }

    private val isPremium get() = app.getSharedPreferences("subscribed_userdata", 0).getBoolean("is_premium", false)

    /** The main screen's banner slot (the ads stand-in leaves it empty). */
    private fun bannerSlots(v: View): Int = (if (v is R5.j_2) 1 else 0) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { bannerSlots(g.getChildAt(it)) } } ?: 0)

    @Test
    fun paywallAnswersUnpaidWithItsMessage() {
        ShadowChoreographer.setPaused(true)
        val paywall = Robolectric.buildActivity(PaywallView::class.java, Intent(app, PaywallView::class.java)).setup()
        Screen.settle()
        assertEquals("No paywall for placement main-id", ShadowToast.getTextOfLatestToast())
        assertTrue(paywall.get().isFinishing)
        assertFalse(isPremium)
    }

    @Test
    fun aPurchaseMakesThePremiumSheetShowOnceAndTheBannerGo() {
        val account = accountFromSettings()
        assertEquals(1, bannerSlots(main.get().window.decorView))
        signIn(account.get(), "g-bea")
        assertFalse(isPremium)
        // The test, and only the test, makes the billing stand-in report a paid profile to the listener MyApplication set.
        Adapty.profileListener!!.onProfileReceived(AdaptyProfile("test-profile", null,
            mapOf("premium" to AdaptyProfile.AccessLevel("premium", true, "monthly", "play_store")), emptyMap()))
        assertTrue(isPremium)
        account.pause().resume()
        val sheet = awaitShown(account.get(), "You\u2019re Now Premium!")
        assertTrue(sheet, "You\u2019re Now Premium!" in sheet && "Premium Active" in sheet)
        click(account.get(), "CONTINUE TO APP")
        account.pause().resume()
        assertFalse(shown(account.get()), "Now Premium" in shown(account.get()))
        // Back on the main screen the banner slot is gone.
        account.pause().stop().destroy()
        main.resume()
        shown(main.get())
        assertEquals(0, bannerSlots(main.get().window.decorView))
    }
}
