/*
 * Activity for one screen: after n_2.b it opens the private "app_settings" preferences, obtains a
 * ThemeViewModel via ScreenViewModelFactory with 17, and hands it with the number 5 to
 * ScreenRouteContent through d_2.a.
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

class ExcelPreview : k_2() {
    lateinit var prefs: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        n_2.b(this)
        prefs = getSharedPreferences("app_settings", MODE_PRIVATE)
        val viewModel = ViewModelProvider(this, ScreenViewModelFactory(this, 17))[ThemeViewModel::class.java]
        d_2.a(this) { ScreenRouteContent(viewModel, 5) }
    }
    companion object {
    }
}
