/*
 * Reads an invoice id and an edit flag from the launching Intent. It then shows
 * InvoiceContentLambda with a ThemeViewModel from ScreenViewModelFactory(this, 4), a CurrencyStore
 * over the app_settings preferences and a resolved string resource.
 */
package com.welvora.mypricelist.screens

import app.currency.CurrencyStore
import app.currency.ThemeViewModel

import app.invoice.InvoiceContentLambda
import app.invoice.ScreenViewModelFactory

import composition.Composable

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import activity.ComponentActivity
import activity.ProgressBarUpdater

import com.welvora.mypricelist.R

import content.ContentSetter

class AddEditInvoice : ComponentActivity() {
    lateinit var appSettings: SharedPreferences
    /** The same settings under the name the view-model factories read. */
    val prefs: SharedPreferences get() = appSettings
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = getIntent().getIntExtra("id", -1);
        // Without the isEdit extra the flag is false, and without the id extra the id is -1.
        val isEdit = getIntent().getBooleanExtra("isEdit", false);

        ProgressBarUpdater.prepare(this)
        // CurrencyStore is built from appSettings in the call below, so this assignment must come
        // first or the lateinit read throws.
        appSettings = getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        ContentSetter.setContent(this, Composable(1129588774, InvoiceContentLambda(ViewModelProvider(this@AddEditInvoice, ScreenViewModelFactory(this, 4))[ThemeViewModel::class], id, isEdit,
            CurrencyStore(appSettings), getString(R.string.common_google_play_services_unknown_issue)), true))
    }

    companion object {
        /** The Compose compiler's $stable of this class, read under this name. */
        const val defaultFlags = 8
    }
}
