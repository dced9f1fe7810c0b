/*
 * Reads business fields from the launching Intent and passes them, with a ThemeViewModel from
 * ScreenViewModelFactory(this, 1), to the ClientClickLambda composable. A missing extra arrives as
 * -1 for id and as null for each string.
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

class AddEditBusiness : ComponentActivity() {
    lateinit var appSettings: SharedPreferences
    /** The same settings under the name the view-model factories read. */
    val prefs: SharedPreferences get() = appSettings
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = getIntent().getIntExtra("id", -1);
       val name = getIntent().getStringExtra("name")
        val address = getIntent().getStringExtra("address")
        val phone = getIntent().getStringExtra("phone")
        val email = getIntent().getStringExtra("email")
        val website = getIntent().getStringExtra("website")
        val info = getIntent().getStringExtra("info")
        ProgressBarUpdater.prepare(this)
        // Assigned before the content call, because appSettings is lateinit and the view model is
        // requested inside that call.
        appSettings = getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        // ClientClickLambda is also used by AddEditClient. The trailing 0 here goes with a
        // different field order: address comes right after name, and website comes before info.
        // Arguments must keep these positions.
        ContentSetter.setContent(this, Composable(-1414517332, ClientClickLambda(viewModel = ViewModelProvider(this@AddEditBusiness, ScreenViewModelFactory(this, 1))[ThemeViewModel::class], id, name, address, phone, email, website, info, 0), true))
    }

    companion object {
        /** The Compose compiler's $stable of this class, read under this name. */
        const val defaultFlags = 8
    }
}
