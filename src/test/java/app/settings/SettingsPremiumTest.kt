package app.settings

import android.content.Context
import androidx.core.content.edit
import app.currency.Currency
import app.currency.CurrencyStore
import app.currency.SettingsViewModel
import app.currency.ThemeViewModel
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

/** Settings (currency, theme, item-list switches) through the classes beneath the screens (premium status: AccountScreenTest, from the screens). */
@RunWith(RobolectricTestRunner::class)
class SettingsPremiumTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val appSettings get() = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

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
}
