/*
 * Shows the settings screen as a Compose activity. On creation it opens the private "app_settings"
 * preferences and gets a ThemeViewModel and a SettingsViewModel from the activity's
 * ViewModelProvider, each through its own SettingsViewModelFactory. It builds a CurrencyStore over
 * those preferences, reads the app version string and passes all of these by name to
 * SettingsScreen.
 */
package com.welvora.mypricelist.screens

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import com.welvora.mypricelist.R
import app.currency.CurrencyStore
import app.currency.SettingsViewModel
import app.currency.ThemeViewModel
import app.invoice.SettingsViewModelFactory

class SettingsView : ComponentActivity() {
    /**
     * Assigned in onCreate before the CurrencyStore is built from it. Reading it before onCreate
     * throws.
     */
    lateinit var prefs: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        prefs = getSharedPreferences("app_settings", Context.MODE_PRIVATE)

        // The two factories differ only in their integer argument. Each is used for exactly one
        // view model class.
        val themeViewModel: ThemeViewModel = ViewModelProvider(
            this,
            SettingsViewModelFactory(this, 1)
        ).get(ThemeViewModel::class)

        val dataViewModel: SettingsViewModel = ViewModelProvider(
            this,
            SettingsViewModelFactory(this, 0)
        ).get(SettingsViewModel::class)
        // This must come after prefs is assigned, or the lateinit read throws.
        val store = CurrencyStore(prefs)
        val appVersion = getString(R.string.app_version)

        setContent {
            SettingsScreen(
                themeViewModel = themeViewModel,
                context = this,
                store = store,
                dataViewModel = dataViewModel,
                appVersion = appVersion,
            )
        }

    }

    companion object {
        /** The Compose compiler's $stable of this class, read under this name. */
        const val DEFAULT_VALUE = 8
    }
}
