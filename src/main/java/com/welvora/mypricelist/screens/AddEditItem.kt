/*
 * Reads only an id extra, which defaults to -1. It shows ComposeLambdaWrapper with a
 * ThemeViewModel from ScreenViewModelFactory(this, 6), this activity and a CurrencyStore over the
 * app_settings preferences.
 */
package com.welvora.mypricelist.screens

import app.ui.ComposeLambdaWrapper

import app.currency.CurrencyStore
import app.currency.ThemeViewModel

import app.invoice.ScreenViewModelFactory

import composition.Composable

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import activity.ComponentActivity
import activity.ProgressBarUpdater

import content.ContentSetter

class AddEditItem : ComponentActivity() {
    lateinit var appSettings: SharedPreferences
    /** The same settings under the name the view-model factories read. */
    val prefs: SharedPreferences get() = appSettings
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = getIntent().getIntExtra("id", -1);
        ProgressBarUpdater.prepare(this)
        // Assigned before the content call, which builds the CurrencyStore from appSettings and
        // would otherwise hit an uninitialized lateinit.
        appSettings = getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        ContentSetter.setContent(this, Composable(-1849746170, ComposeLambdaWrapper(viewModel = ViewModelProvider(this@AddEditItem, ScreenViewModelFactory(this, 6))[ThemeViewModel::class], activity = this@AddEditItem, id, CurrencyStore(appSettings)), true))
    }
}
