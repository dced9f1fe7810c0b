/*
 * Loads the private app_settings preferences and shows ScreenRouteContent with the value 1 and a
 * ThemeViewModel from ScreenViewModelFactory(this, 8); no Intent extras are read.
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

class AddEditProfile : ComponentActivity() {
    lateinit var appSettings: SharedPreferences
    /** The same settings under the name the view-model factories read. */
    val prefs: SharedPreferences get() = appSettings
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProgressBarUpdater.prepare(this)
        appSettings = getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        // AccountView, BusinessesView and CategoriesAltView pass 0, 2 and 3 to the same
        // ScreenRouteContent. Apart from the factory value and the Composable key, that second
        // argument is all that separates these four screens.
        ContentSetter.setContent(this, Composable(-549747546, ScreenRouteContent(ViewModelProvider(this@AddEditProfile, ScreenViewModelFactory(this, 8))[ThemeViewModel::class], 1), true))
    }
}
