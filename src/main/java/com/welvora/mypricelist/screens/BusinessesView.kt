/*
 * Loads the private app_settings preferences, then shows ScreenRouteContent with the value 2 and a
 * ThemeViewModel from ScreenViewModelFactory(this, 12); it reads no Intent extras.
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

class BusinessesView : ComponentActivity()
{
    lateinit var appSettings: SharedPreferences
    /** The same settings under the name the view-model factories read. */
    val prefs: SharedPreferences get() = appSettings
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProgressBarUpdater.prepare(this)
        // Assigned before setContent because the view model created inside it may read prefs, and
        // reading the lateinit appSettings while it is unset throws.
        appSettings = getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        ContentSetter.setContent(this, Composable(
            -1027370234,
            ScreenRouteContent(
                ViewModelProvider(
                    this@BusinessesView,
                    ScreenViewModelFactory(this, 12)
                        )[ThemeViewModel::class],
                2
            ),
            true)
        )
    }
}
