/*
 * Shows the signatures screen as a Compose activity. On creation it turns on edge-to-edge drawing,
 * opens the private "app_settings" preferences, gets a ThemeViewModel from ViewModelProvider
 * through a ViewModelFactoryGroup and passes it to SignaturesScreen.
 */
package com.welvora.mypricelist.screens

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import app.currency.ThemeViewModel
import app.invoice.ViewModelFactoryGroup

class SignaturesView : ComponentActivity() {
    /**
     * Assigned in onCreate. Reading it earlier throws.
     */
    lateinit var prefs: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        prefs = getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        val themeViewModel = ViewModelProvider(
            this,
            ViewModelFactoryGroup(this,
                1
            )
        ).get( ThemeViewModel::class)

        setContent { SignaturesScreen(themeViewModel) }
    }
}
