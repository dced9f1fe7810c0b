/*
 * Provides the settings-side entry points of the BackupDialogs facade: a titled switch row and the
 * paywall screen's content. ShowSwitchSetting casts onChange to a Boolean callback without a
 * check, so a mismatched callback fails only when the switch is toggled. paywallContent wraps
 * PaywallBody in the Composer-and-Int shape that route contents have, ignoring the Int.
 */
@file:JvmName("BackupDialogs")
@file:JvmMultifileClass
/** The settings parts of BackupDialogs: the export options' switch row, the PDF settings and paywall contents. */
package app.invoice

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** A titled switch (the export options' column switches). */
@Suppress("UNCHECKED_CAST")
fun ShowSwitchSetting(title: String, checked: Boolean, onChange: Function1<*, *>, composer: Composer, changed: Int) =
    composeIn(composer) { SwitchRow(title, checked, onChange as (Boolean) -> Any?) }

/** The paywall's content while Adapty's answer (PaywallResultCallback) is awaited. */
@Composable
internal fun PaywallBody() {
    // Fills the whole screen with the theme background so nothing underneath shows, and centres
    // the spinner.
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background), contentAlignment = Alignment.Center) {
        // Indeterminate: it shows no progress value and keeps spinning until this content is
        // replaced.
        CircularProgressIndicator()
    }
}

/** The paywall screen's content (ScreenRouteContent 14). */
@Suppress("UNCHECKED_CAST")
val paywallContent: Function2<Composer, Int, Any?> = { composer: Composer, _: Int -> composeIn(composer) { PaywallBody() } }
