/*
 * Passes the id, catId, name and colorId extras of the launching Intent to AddEditCategoryContent
 * as Compose content, together with this activity and a ThemeViewModel from
 * ScreenViewModelFactory(this, 2).
 */
package com.welvora.mypricelist.screens

import app.currency.ThemeViewModel

import app.invoice.AddEditCategoryContent
import app.invoice.ScreenViewModelFactory

import composition.Composable

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import activity.ComponentActivity
import activity.ProgressBarUpdater

import content.ContentSetter

class AddEditCategory : ComponentActivity() {
    lateinit var appSettings: SharedPreferences
    /** The same settings under the name the view-model factories read. */
    val prefs: SharedPreferences get() = appSettings
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = getIntent().getIntExtra("id", -1);
        val catId = getIntent().getIntExtra("catId", -1);
        val name = getIntent().getStringExtra("name")
        // The color comes from the colorId key, not color; when it is absent it is null, while id
        // and catId fall back to -1.
        val color = getIntent().getStringExtra("colorId")
        ProgressBarUpdater.prepare(this)
        // Set before the view model is requested below, since appSettings is lateinit.
        appSettings = getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        ContentSetter.setContent(this, Composable(-8164560, AddEditCategoryContent(viewModel = ViewModelProvider(this@AddEditCategory, ScreenViewModelFactory(this, 2))[ThemeViewModel::class], this@AddEditCategory, id, catId, name, color), true))
    }
}
