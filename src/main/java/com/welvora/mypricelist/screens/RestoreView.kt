/*
 * Shows the restore screen as a Compose activity. On creation it switches to edge-to-edge drawing,
 * opens the private "app_settings" preferences and gets a ThemeViewModel from ViewModelProvider
 * through a ScreenViewModelFactory. It then passes that view model and the activity itself to
 * RestoreScreen.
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
import app.invoice.ScreenViewModelFactory

class RestoreView : ComponentActivity() {
    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        prefs = getSharedPreferences("app_settings", Context.MODE_PRIVATE)

        val themeViewModel = ViewModelProvider(
            this@RestoreView, ScreenViewModelFactory(this,
                29
            )
        ).get(
            ThemeViewModel::class)

        setContent { RestoreScreen(themeViewModel, this) }
    }
}
