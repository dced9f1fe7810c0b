package app.settings

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.currency.AdSettings
import app.currency.Currency
import app.currency.CurrencyStore
import app.currency.PremiumStatus
import app.currency.PremiumStore
import app.currency.SettingsViewModel
import app.currency.ThemeViewModel
import app.invoice.LifecycleDispatcher
import app.invoice.PaywallResultCallback
import android.app.Activity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import currency.SubscriptionState
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Screen

/** Settings (currency, theme, item-list switches) and premium status, through the classes beneath the screens. */
@RunWith(RobolectricTestRunner::class)
class SettingsPremiumTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val appSettings get() = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
    private val userdata get() = context.getSharedPreferences("subscribed_userdata", Context.MODE_PRIVATE)

    /** A paid profile, made by the test alone: the stand-in never answers paid. */
    private fun paidProfile() = AdaptyProfile(
        "test-profile", null,
        mapOf("premium" to AdaptyProfile.AccessLevel("premium", true, "monthly", "play_store")),
        emptyMap(),
    )

    @Test
    fun chosenCurrencyIsWhatTheStoreLoads() {
        val store = CurrencyStore(appSettings)
        assertEquals(CurrencyStore.DEFAULT, store.loadCurrency())
        // Saved as the currency list's selection saves it (DispatchAction 9): {name, symbol} under "currency".
        val euro = CurrencyStore.currencies.first { it.symbol == "€" }
        store.prefs.edit { putString("currency", JSONObject().put("name", euro.name).put("symbol", euro.symbol).toString()) }
        assertEquals(Currency("Euro Member Countries", "€"), CurrencyStore(appSettings).loadCurrency())
    }

    @Test
    fun themeSurvivesARestartAndChangesThePalette() {
        assertEquals(1, ThemeViewModel(appSettings).themeIdState.value)
        appSettings.edit(commit = true) { putInt("themeId", 0) }
        // A new view model, as after a restart, starts from the saved theme.
        assertEquals(0, ThemeViewModel(appSettings).themeIdState.value)
        assertNotEquals(app.currency.AppPalette.light.background, app.currency.AppPalette.dark.background)
    }

    @Test
    fun itemListSwitchesFollowThePrefs() {
        val model = SettingsViewModel(appSettings)
        assertTrue(model.showCategory.value)
        appSettings.edit(commit = true) { putBoolean("item_list_show_label_color", false) }
        Screen.settle(100)
        assertFalse(model.showCategory.value)
    }

    @Test
    fun standInAnswersUnpaid() {
        var profile: AdaptyProfile? = null
        Adapty.getProfile { profile = (it as AdaptyResult.Success).value }
        var error: String? = null
        Adapty.getPaywall("main-id") { error = (it as AdaptyResult.Error).error.message }
        Screen.settle(100)
        PremiumStatus.updatePremiumStatus(profile!!, context)
        assertFalse(userdata.getBoolean("is_premium", true))
        assertFalse(userdata.getBoolean("just_subscribed", false))
        assertEquals("No paywall for placement main-id", error)
    }

    @Test
    fun paidProfileTurnsPremiumShowsTheSheetOnceAndHidesAds() {
        SubscriptionState.premiumFlow.i(null, !userdata.getBoolean("is_premium", false))
        assertTrue(AdSettings.adsEnabled.value)

        PremiumStatus.updatePremiumStatus(paidProfile(), context)
        assertTrue(userdata.getBoolean("is_premium", false))
        assertTrue(userdata.getBoolean("just_subscribed", false))
        // As BackupStateObserver does on resume: not premium -> false, so the banner slot goes.
        PremiumStore.notPremium.updateState(null, !userdata.getBoolean("is_premium", false))
        assertFalse(AdSettings.adsEnabled.value)

        // The premium sheet (LifecycleDispatcher 0) opens on the first resume after subscribing only.
        val sheet = mutableStateOf(false)
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        val dispatcher = LifecycleDispatcher(0, context, sheet)
        dispatcher.onStateChanged(owner, Lifecycle.Event.ON_RESUME)
        assertTrue(sheet.value)
        sheet.value = false
        dispatcher.onStateChanged(owner, Lifecycle.Event.ON_RESUME)
        assertFalse(sheet.value)
    }

    @Test
    fun paywallPurchaseAttemptComesBackUnpaidWithTheMessage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // As PaywallView asks for its paywall.
        Adapty.getPaywall("main-id", PaywallResultCallback(activity, 0))
        Screen.settle(100)
        assertEquals("No paywall for placement main-id", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        assertFalse(userdata.getBoolean("is_premium", false))
    }
}
