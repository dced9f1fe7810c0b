/*
 * Activity for one screen that opens the private "app_settings" preferences, obtains a
 * ThemeViewModel through ScreenViewModelFactory with 15, and gives ScreenLambda the number 9, that
 * model and the activity itself, inside d_2.a.
 */
package com.welvora.mypricelist.screens

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.currency.ThemeViewModel
import app.dordalio.ScreenLambda
import app.invoice.ScreenViewModelFactory
import e.k_2
import e.n_2
import f.d_2

class CommunityChatView : k_2() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        n_2.b(this)
        prefs = getSharedPreferences("app_settings", MODE_PRIVATE)
        val viewModel = ViewModelProvider(this, ScreenViewModelFactory(this, 15))[ThemeViewModel::class.java]
        d_2.a(this) { ScreenLambda(9, viewModel, this) }
    }

    companion object {
        /** The Compose compiler's $stable of this class, read under this name. */
        const val stableFlags = 8
    }
}
