/*
 * Activity for one screen: it opens the private "app_settings" preferences, obtains a
 * ThemeViewModel through ScreenViewModelFactory with 16, wraps the same preferences in a
 * CurrencyStore, and passes the number 11, the model and the store to ScreenLambda via d_2.a.
 */
package com.welvora.mypricelist.screens

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.currency.CurrencyStore
import app.currency.ThemeViewModel
import app.invoice.ScreenViewModelFactory
import app.dordalio.ScreenLambda
import e.k_2
import e.n_2
import f.d_2

class CurrenciesView : k_2() {
    lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        n_2.b(this)


        prefs = getSharedPreferences("app_settings", MODE_PRIVATE)

        val viewModel =
            ViewModelProvider(
                this,
                ScreenViewModelFactory(
                    this,
                    16
                )
            )[ThemeViewModel::class.java]

        // Must come after the prefs assignment above, because CurrencyStore receives that lateinit
        // field and an earlier read would throw.
        val currencyStore = CurrencyStore(prefs)

        d_2.a(this) {
            ScreenLambda(11, viewModel, currencyStore)
        }
    }

    companion object {
        /** The Compose compiler's $stable of this class, read under this name. */
        const val initialValue = 8
    }
}
