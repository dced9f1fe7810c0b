/*
 * Loads the private app_settings preferences, then shows ScreenRouteContent with the value 3 and a
 * ThemeViewModel from ScreenViewModelFactory(this, 13); no Intent extras are read.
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

class CategoriesAltView : ComponentActivity()
{
    lateinit var appSettings: SharedPreferences
    /** The same settings under the name the view-model factories read. */
    val prefs: SharedPreferences get() = appSettings
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProgressBarUpdater.prepare(this)
        appSettings = getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        // ViewModelProvider keeps the view model across configuration changes of this activity.
        // The factory is only asked to create one when none is stored yet.
        ContentSetter.setContent(this, Composable(1215563294, ScreenRouteContent(ViewModelProvider(this@CategoriesAltView, ScreenViewModelFactory(this, 13))[ThemeViewModel::class], 3), true))
    }
}
