/*
 * Reads client fields from the launching Intent and sets Compose content that passes them, with a
 * ThemeViewModel from ScreenViewModelFactory(this, 3), to ClientClickLambda. Absent extras give -1
 * for id and null for the strings.
 */
package com.welvora.mypricelist.screens

import app.currency.ThemeViewModel

import app.invoice.ClientClickLambda
import app.invoice.ScreenViewModelFactory

import composition.Composable

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import activity.ComponentActivity
import activity.ProgressBarUpdater

import content.ContentSetter

class AddEditClient : ComponentActivity() {
    lateinit var appSettings: SharedPreferences
    /** The same settings under the name the view-model factories read. */
    val prefs: SharedPreferences get() = appSettings
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = getIntent().getIntExtra("id", -1);
        val name = getIntent().getStringExtra("name")
        // The key is companyname in lower case; an extra put under companyName is not found, and
        // the value is then null.
        val companyName = getIntent().getStringExtra("companyname")
        val address = getIntent().getStringExtra("address")
        val phone = getIntent().getStringExtra("phone")
        val email = getIntent().getStringExtra("email")
        val info = getIntent().getStringExtra("info")

        ProgressBarUpdater.prepare(this)
        appSettings = getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        // This is the same composable as in AddEditBusiness. The trailing 1 pairs with this order,
        // where companyName follows name and there is no website slot.
        ContentSetter.setContent(this, Composable(-1815281514, ClientClickLambda(viewModel = ViewModelProvider(this@AddEditClient, ScreenViewModelFactory(this, 3))[ThemeViewModel::class], id, name, companyName, address, phone, email, info, 1), true))
    }

    companion object {
        /** The Compose compiler's $stable of this class, read under this name. */
        const val defaultFlags = 8
    }
}
