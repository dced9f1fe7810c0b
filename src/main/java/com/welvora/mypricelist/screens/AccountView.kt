/*
 * Loads the private app_settings preferences and shows ScreenRouteContent with the value 0 and a
 * ThemeViewModel from ScreenViewModelFactory(this, 0); no Intent extras are read.
 */
package com.welvora.mypricelist.screens

import app.currency.ThemeViewModel

import app.invoice.ScreenRouteContent
import app.invoice.ScreenViewModelFactory

import composition.Composable

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import activity.ComponentActivity
import activity.ProgressBarUpdater

import content.ContentSetter

class AccountView : ComponentActivity()
{
    lateinit var appSettings: SharedPreferences
    /** The same settings under the name the view-model factories read. */
    val prefs: SharedPreferences get() = appSettings
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProgressBarUpdater.prepare(this)
        // appSettings is lateinit, so it has to be assigned before the view model is requested
        // below; reading prefs any earlier throws.
        appSettings = getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        ContentSetter.setContent(this, Composable(486573598, ScreenRouteContent(ViewModelProvider(this@AccountView, ScreenViewModelFactory(this, 0))[ThemeViewModel::class], 0), true))
    }
}
