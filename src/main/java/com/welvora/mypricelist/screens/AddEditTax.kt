/*
 * Reads id, name and value extras and shows NotesTaxContentLambda with them and a ThemeViewModel
 * from ScreenViewModelFactory(this, 10).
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

class AddEditTax : ComponentActivity()
{
lateinit var appSettings: SharedPreferences
/** The same settings under the name the view-model factories read. */
val prefs: SharedPreferences get() = appSettings
override fun onCreate(savedInstanceState: Bundle?) {
super.onCreate(savedInstanceState)
// Missing extras give an id of -1 and null text.
val id = getIntent().getIntExtra("id", -1);
val name = getIntent().getStringExtra("name")
// The value extra goes into the notes slot of NotesTaxContentLambda. The trailing 1 below
// separates this use from AddEditNotes, which passes 0.
val notes = getIntent().getStringExtra("value")
ProgressBarUpdater.prepare(this)
appSettings = getSharedPreferences("app_settings", Context.MODE_PRIVATE)
ContentSetter.setContent(this, Composable(570680422, NotesTaxContentLambda(ViewModelProvider(this@AddEditTax, ScreenViewModelFactory(this, 10))[ThemeViewModel::class], id, name, notes, 1), true))
}
}
