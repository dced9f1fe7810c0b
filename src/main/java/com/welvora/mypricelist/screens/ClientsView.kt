/*
 * Activity for one screen: after superclass setup and n_2.b it opens the private "app_settings"
 * preferences, obtains a ThemeViewModel and hands it, with the number 4, to ScreenRouteContent
 * inside the lambda given to d_2.a.
 */
package com.welvora.mypricelist.screens

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.currency.ThemeViewModel
import app.invoice.ScreenRouteContent
import app.invoice.ScreenViewModelFactory
import e.k_2
import e.n_2
import f.d_2

class ClientsView : k_2() {
    lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        n_2.b(this)

        prefs = getSharedPreferences("app_settings", MODE_PRIVATE)


        // The factory, with its number 14, runs only when no ThemeViewModel is retained for this
        // activity yet; after a configuration change the existing one is returned.
        val viewModel =
            ViewModelProvider(
                this,
                ScreenViewModelFactory(
                    this,
                    14
                )
            )[ThemeViewModel::class.java]

        d_2.a(this) {
            ScreenRouteContent(viewModel, 4)
        }
    }

    companion object {
    }
}
