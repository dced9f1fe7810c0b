/*
 * Activity that takes an "invoiceId" extra, builds two view models and a CurrencyStore over the
 * private "app_settings" preferences, and passes all of them to ComposeLambdaWrapper through
 * d_2.a. Both models come from ItemsViewModelFactory, with 1 for ThemeViewModel and 0 for
 * SettingsViewModel.
 */
package com.welvora.mypricelist.screens

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.currency.CurrencyStore
import app.currency.SettingsViewModel
import app.currency.ThemeViewModel
import app.invoice.ItemsViewModelFactory
import app.ui.ComposeLambdaWrapper
import e.k_2
import e.n_2
import f.d_2

class ItemsView : k_2() {
    lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Defaults to -1 when the intent carries no "invoiceId"; the value is forwarded without
        // any check.
        val invoiceId: Int = intent.getIntExtra("invoiceId", -1)

        n_2.b(this)

        prefs = getSharedPreferences("app_settings", MODE_PRIVATE)

        val viewModel =
            ViewModelProvider(
                this,
                ItemsViewModelFactory(
                    this,
                    1
                )
            )[ThemeViewModel::class.java]

        // Held apart from the ThemeViewModel above because ViewModelProvider keys retained models
        // by their class.
        val viewModel2 =
            ViewModelProvider(
                this,
                ItemsViewModelFactory(
                    this,
                    0
                )
            )[SettingsViewModel::class.java]

        val currencyStore = CurrencyStore(prefs)

        d_2.a(this) {

            ComposeLambdaWrapper(viewModel, invoiceId, currencyStore, viewModel2)
        }

    }

    companion object {
        /** The class's stability flags as the composable lambdas read them (stable: 0). */
        @JvmField val `$default`: Int = 0
    }
}
