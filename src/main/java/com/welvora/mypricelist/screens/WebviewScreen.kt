/** WebviewScreen: the in-app web page screen (the Webview activity's content): a top bar with back and the title, over WebviewScreens.WebviewPage. */
package com.welvora.mypricelist.screens

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.currency.ThemeViewModel
import app.currency.ThemedContent
import app.invoice.WebviewPage

/**
 * Theme, bar and page together; title and url can be null and are passed on from the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WebviewScreen(themeViewModel: ThemeViewModel, activity: Activity, title: String?, url: String?) {
    val themeId by themeViewModel.themeIdState.collectAsState()
    // The theme id is collected as state, so a theme change recomposes the bar and page in the new
    // theme.
    ThemedContent(themeId) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(title ?: "") },
                    navigationIcon = {
                        IconButton(onClick = { activity.finish() }) {
                            // The arrow finishes the activity, whatever page the web view has
                            // reached.
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                        }
                    }
                )
            }
        ) { padding ->
            Box(Modifier.padding(padding)) {
                // The bar shows a null title as empty text, but the page gets url and title
                // exactly as given, nulls included.
                WebviewPage(url, title, null)
            }
        }
    }
}
