/*
 * Activity that reads "id", "title", "msg" and "date" extras, clears the "unread_notif" flag in
 * "app_settings", obtains a ThemeViewModel via ScreenViewModelFactory with 24, and passes the
 * activity and all four values to NotificationDetailsContent through d_2.a.
 */
package com.welvora.mypricelist.screens

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.currency.ThemeViewModel
import app.invoice.ScreenViewModelFactory
import items.NotificationDetailsContent
import e.k_2
import e.n_2
import f.d_2

class NotificationDetailsView : k_2() {
    lateinit var prefs: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // id falls back to -1 and the three strings to null when their extras are absent; they
        // reach the content unchanged.
        val id:Int = intent.getIntExtra("id", -1)
        val title:String? = intent.getStringExtra("title")
        val msg:String? = intent.getStringExtra("msg")
        val date:String? = intent.getStringExtra("date")
        n_2.b(this)

        prefs = getSharedPreferences("app_settings", MODE_PRIVATE)
        // Segniamo tutto come letto quando l'utente apre la schermata
        val editor = prefs.edit()
        editor.putBoolean("unread_notif", false)
        editor.apply()
        val viewModel = ViewModelProvider(this, ScreenViewModelFactory(this, 24))[ThemeViewModel::class.java]
        d_2.a(this) { NotificationDetailsContent(viewModel, this, id, title, msg, date) }
    }
    companion object {
    }
}
