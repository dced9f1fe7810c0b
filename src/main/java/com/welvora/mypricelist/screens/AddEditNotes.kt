/*
 * Reads id, name and notes extras and shows NotesTaxContentLambda with them and a ThemeViewModel
 * from ScreenViewModelFactory(this, 7).
 */
package com.welvora.mypricelist.screens

import app.currency.ThemeViewModel

import app.invoice.NotesTaxContentLambda
import app.invoice.ScreenViewModelFactory

import composition.Composable

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import activity.ComponentActivity
import activity.ProgressBarUpdater

import content.ContentSetter

class AddEditNotes : ComponentActivity() {
    lateinit var appSettings: SharedPreferences
    /** The same settings under the name the view-model factories read. */
    val prefs: SharedPreferences get() = appSettings
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Absent extras give -1 for id and null for name and notes.
        val id = getIntent().getIntExtra("id", -1);
        val name = getIntent().getStringExtra("name")
        val notes = getIntent().getStringExtra("notes")
        ProgressBarUpdater.prepare(this)
        appSettings = getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        // NotesTaxContentLambda is shared with AddEditTax. The trailing 0 here pairs with text
        // read from the notes key, while AddEditTax passes 1 with text from its value key.
        ContentSetter.setContent(this, Composable(-1613405658, NotesTaxContentLambda(ViewModelProvider(this@AddEditNotes, ScreenViewModelFactory(this, 7))[ThemeViewModel::class], id, name, notes, 0), true))
    }
}
