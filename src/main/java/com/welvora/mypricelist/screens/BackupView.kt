/*
 * Loads the private app_settings preferences and shows ScreenLambda with the value 8, a
 * ThemeViewModel from ScreenViewModelFactory(this, 11) and this activity; no Intent extras are
 * read.
 */
package com.welvora.mypricelist.screens

import app.currency.ThemeViewModel

import app.invoice.ScreenViewModelFactory

import app.dordalio.ScreenLambda

import composition.Composable

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import activity.ComponentActivity
import activity.ProgressBarUpdater

import content.ContentSetter

class BackupView : ComponentActivity() {
    lateinit var appSettings: SharedPreferences
    /** The same settings under the name the view-model factories read. */
    val prefs: SharedPreferences get() = appSettings
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProgressBarUpdater.prepare(this)
        // appSettings is lateinit and must be set here, before the content below creates the view
        // model.
        appSettings = getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        ContentSetter.setContent(this, Composable(470629894, ScreenLambda(8, ViewModelProvider(this@BackupView, ScreenViewModelFactory(this, 11))[ThemeViewModel::class], this@BackupView), true))
    }
}
