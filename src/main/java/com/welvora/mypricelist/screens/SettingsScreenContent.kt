/** SettingsView's screen: the settings page (app.invoice.SettingsScreen's options) under a top bar, in the chosen theme. */
package com.welvora.mypricelist.screens

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.currency.CurrencyStore
import app.currency.SettingsViewModel
import app.currency.ThemeViewModel
import app.currency.ThemedContent
import app.currency.appColors
import com.welvora.mypricelist.R
import org.json.JSONObject

/**
 * The page is built once per activity and view model and is fed states that a resume observer
 * refreshes from storage, so it shows new values without being rebuilt.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    themeViewModel: ThemeViewModel,
    context: Context,
    store: CurrencyStore,
    dataViewModel: SettingsViewModel,
    appVersion: String,
) {
    val themeId by themeViewModel.themeIdState.collectAsState()
    ThemedContent(themeId) {
        // The cast fails unless the context is an Activity, which the back arrow needs in order to
        // finish it and the page receives.
        val activity = context as Activity
        val prefs = dataViewModel.preferences
        // user_info holds the account as JSON text; with no stored value the state holds null, the
        // signed-out case.
        val accountState = remember { mutableStateOf(prefs.getString("user_info", null)?.let { JSONObject(it) }) }
        // Loaded once when the screen first composes; after that only the resume observer below
        // reloads it.
        val currencyState = remember { mutableStateOf(store.loadCurrency()) }
        // The account and the currency are read again each time the screen comes back (from
        // CurrenciesView or the account screen).
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the owner: for a new owner, onDispose removes the old observer before the new
        // one is added, so at most one is registered.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    currencyState.value = store.loadCurrency()
                    accountState.value = prefs.getString("user_info", null)?.let { JSONObject(it) }
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
        // ShareLinkAction 1 adds the page name to the site's address.
        val privacyUrl = stringResource(R.string.app_website)
        val scrollState = rememberScrollState()
        // Keyed only on activity and view model: the scroll state is itself remembered, and the
        // account and currency arrive as states the page reads.
        val page = remember(activity, dataViewModel) {
            app.invoice.SettingsScreen(scrollState, context, activity, privacyUrl, appVersion, accountState, currencyState, dataViewModel)
        }
        // The page is a function of the Scaffold's padding, called in the content slot so it sits
        // below the bar.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("Settings") },
                    navigationIcon = {
                        IconButton(onClick = { activity.finish() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                        }
                    },
                )
            },
            containerColor = appColors().background,
            contentColor = MaterialTheme.colorScheme.onPrimary,
        ) { padding -> page(padding) }
    }
}
