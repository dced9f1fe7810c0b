/*
 * Reads item extras from the launching Intent and turns the price into a Double. It passes them to
 * InvoiceItemContent along with a ThemeViewModel from ScreenViewModelFactory(this, 5) and a
 * CurrencyStore over app_settings.
 */
package com.welvora.mypricelist.screens

import app.currency.CurrencyStore
import app.currency.ThemeViewModel

import app.invoice.InvoiceItemContent
import app.invoice.ScreenViewModelFactory

import composition.Composable

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import activity.ComponentActivity
import activity.ProgressBarUpdater

import content.ContentSetter

import parsing.DoubleParsing

class AddEditInvoiceItem : ComponentActivity() {
    lateinit var appSettings: SharedPreferences
    /** The same settings under the name the view-model factories read. */
    val prefs: SharedPreferences get() = appSettings
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val invoiceId = getIntent().getIntExtra("invoiceId", -1);
        val id = getIntent().getIntExtra("id", -1);
        val name = getIntent().getStringExtra("name")
        // The price extra may arrive as a String, Int or Double
        val price = if (getIntent().hasExtra("price")) getIntent().extras?.get("price")?.let {
            // For example, "12.5" gives 12.5 and an Int 3 gives 3.0. A string that
            // DoubleParsing.parseOrNull rejects, a Long or Float, and a missing or null extra all
            // give 0.0.
            if (it is String) {
                DoubleParsing.parseOrNull(it) ?: 0.0
            } else if (it is Int) {
                it as Int * 1.0
            } else if (it is Double) {
                it as Double
            } else 0.0
        } ?: 0.0 else 0.0
        // quantity stays a String and may be null; unlike price, it is not converted.
        val quantity = getIntent().getStringExtra("quantity")
        // getDoubleExtra returns 0.0 when the extra is stored as another type, such as an Int or a
        // String, so discount and tax lack the conversion that price gets.
        val discount = getIntent().getDoubleExtra("discount", 0.0);
        val discountType = getIntent().getStringExtra("discounttype")
        val tax = getIntent().getDoubleExtra("tax", 0.0);
        ProgressBarUpdater.prepare(this)
        appSettings = getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        ContentSetter.setContent(this, Composable(-712939450, InvoiceItemContent(ViewModelProvider(this@AddEditInvoiceItem, ScreenViewModelFactory(this, 5))[ThemeViewModel::class], invoiceId, id, name, price, quantity, discount, discountType, tax, CurrencyStore(appSettings)), true))
    }

    companion object {
        /** The Compose compiler's $stable of this class, read under this name. */
        const val defaultFlags = 8
    }
}
