/*
 * Activity for one screen: it opens "app_settings", sets "unread_notif" to false, obtains a
 * ThemeViewModel via ScreenViewModelFactory with 25, and hands it with the number 11 to
 * ScreenRouteContent through d_2.a.
 */
package com.welvora.mypricelist.screens

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.currency.ThemeViewModel
import app.invoice.ScreenRouteContent
import app.invoice.ScreenViewModelFactory
import e.k_2
import e.n_2
import f.d_2

class NotificationsView : k_2() {
    lateinit var prefs: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        n_2.b(this)
        prefs = getSharedPreferences("app_settings", MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean("unread_notif", false)
        // apply() changes the in-memory value at once and saves it to disk asynchronously.
        editor.apply()
        val viewModel = ViewModelProvider(this, ScreenViewModelFactory(this, 25))[ThemeViewModel::class.java]
        d_2.a(this) { ScreenRouteContent(viewModel, 11) }
    }
    companion object {
    }
}
