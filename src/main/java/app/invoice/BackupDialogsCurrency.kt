/*
 * Draws the currency picker. checkoutScreen runs checkoutScreenBody inside the caller's composer
 * through composeIn. The body keeps the search text in remembered state and passes it to
 * ComposeScreens' search bar, which writes each edit back, and to its results list, which
 * recomposes with every new query. A tapped result is saved to the store's prefs as a JSON string
 * under the key "currency", and then the hosting activity is finished. The store may be null while
 * the screen draws, but it must be non-null once a currency is tapped, because the save
 * dereferences it with !!.
 */
@file:JvmName("BackupDialogs")
@file:JvmMultifileClass
/** The currency screen of BackupDialogs (CurrenciesView's content). */
package app.invoice

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.edit
import app.currency.CurrencyStore
import app.ui2.ComposeScreens
import org.json.JSONObject

/** The currency screen (CurrenciesView through ScreenContentLambda4). */
fun checkoutScreen(store: CurrencyStore?, composer: Composer, changed: Int) = composeIn(composer) { checkoutScreenBody(store) }

/**
 * The currency list, searchable by name or symbol; a tap saves the currency as {name, symbol}
 * under app_settings/currency (as DispatchAction 9 does) and closes the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun checkoutScreenBody(store: CurrencyStore?) {
    // Used only to close the screen. A context that is not an Activity makes both finish calls do
    // nothing.
    val context = LocalContext.current
    // remember keeps the query across recompositions only, so it starts empty whenever the
    // composition is rebuilt.
    val search = remember { mutableStateOf("") }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Select Currency") },
                navigationIcon = {
                    IconButton(onClick = { (context as? Activity)?.finish() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
            )
        },
        containerColor = appColors().background,
    ) { padding ->
        Column(Modifier.padding(padding)) {
            // A thin line under the top bar in onPrimary at 10% alpha.
            HorizontalDivider(thickness = 1.dp, color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.1f))
            ComposeScreens.showSearchBar(search.value) { search.value = it }
            // Each tapped currency is turned into a JSON object holding its name and symbol.
            ComposeScreens.showSearchResults(search.value) { currency ->
                val json = JSONObject().apply {
                    put("name", currency.name)
                    put("symbol", currency.symbol)
                }.toString()
                // core-ktx edit defaults to apply(), which queues the write without blocking. The
                // save is started before finish, so the value is already set in the prefs when the
                // screen closes.
                store!!.prefs.edit { putString("currency", json) }
                (context as? Activity)?.finish()
            }
        }
    }
}

