/*
 * Shows a web page screen as a Compose activity. It reads a title and a URL from the launching
 * intent and opens the private "app_settings" preferences. It gets a ThemeViewModel through a
 * ViewModelFactoryGroup and passes the view model, the activity, the title and the URL to
 * WebviewScreen.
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

class Webview : ComponentActivity() {
    lateinit var prefs: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null when the intent lacks the key, so both title and url can
        // reach WebviewScreen as null.
        val title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")

        enableEdgeToEdge()
        prefs = getSharedPreferences("app_settings", Context.MODE_PRIVATE)

        // ViewModelProvider keeps this view model in the activity's store, so it survives
        // configuration changes while the title and URL are read again from the intent.
        val themeViewModel = ViewModelProvider(
            this,
            ViewModelFactoryGroup(this,
                3
            )
        ).get( ThemeViewModel::class)

        setContent { WebviewScreen(themeViewModel, this, title, url) }

    }

    companion object {
        /** The Compose compiler's $stable of this class, read under this name. */
        const val b = 8
    }
}
