/*
 * Activity that reads an "id" extra from its intent, opens the private "app_settings" preferences,
 * obtains a ThemeViewModel via ScreenViewModelFactory with 21, wraps the preferences in a
 * CurrencyStore, and passes model, id and store to InvoicePreviewContent through d_2.a.
 */
package com.welvora.mypricelist.screens

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.currency.CurrencyStore
import app.currency.ThemeViewModel
import app.invoice.InvoicePreviewContent
import app.invoice.ScreenViewModelFactory
import e.k_2
import e.n_2
import f.d_2

class InvoicePreview : k_2() {
    lateinit var prefs: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an "id" extra this is -1, and that value is passed on unchanged to the content.
        val id:Int = intent.getIntExtra("id", -1)
        n_2.b(this)
        prefs = getSharedPreferences("app_settings", MODE_PRIVATE)
        val viewModel = ViewModelProvider(this, ScreenViewModelFactory(this, 21))[ThemeViewModel::class.java]
        val currencyStore = CurrencyStore(prefs)
        d_2.a(this) { InvoicePreviewContent(viewModel, id, currencyStore) }
    }
    companion object {
        /** The Compose compiler's $stable of this class, read under this name. */
        const val initialValue = 8
    }
}
