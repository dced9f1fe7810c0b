/*
 * Reads id, name, image and dateadded extras from the launching Intent and passes them, with a
 * ThemeViewModel from ScreenViewModelFactory(this, 9), to SignatureEditContent.
 */
package com.welvora.mypricelist.screens

import app.items.SignatureEditContent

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

class AddEditSignature : ComponentActivity() {
    lateinit var appSettings: SharedPreferences
    /** The same settings under the name the view-model factories read. */
    val prefs: SharedPreferences get() = appSettings
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = getIntent().getIntExtra("id", -1);
        val name = getIntent().getStringExtra("name")
        // image and dateAdded are read as Strings; when absent they are null, and id falls back to
        // -1.
        val image = getIntent().getStringExtra("image")
        val dateAdded = getIntent().getStringExtra("dateadded")

        ProgressBarUpdater.prepare(this)
        // Must come before the view model request below, because appSettings is lateinit.
        appSettings = getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        ContentSetter.setContent(this, Composable(381629318, SignatureEditContent(viewModel = ViewModelProvider(this@AddEditSignature, ScreenViewModelFactory(this, 9))[ThemeViewModel::class], id, name, image, dateAdded), true))
    }
}
