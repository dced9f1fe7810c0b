@file:JvmName("BackupDialogs")
@file:JvmMultifileClass
/** BackupDialogs members the help and navigation actions (NavAction kinds 4..6) and the settings rows (ActionRunner kind 0) reach. */
package app.invoice

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composer

/** Opens [url] (a web link or a mailto: address) in the app that handles it. */
fun openUrlInBrowser(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** A settings row with its switch (ActionRunner kind 0), as ShowSwitchSetting draws it. */
@Suppress("UNCHECKED_CAST")
fun SortBar(title: String, checked: Boolean, onChange: Function1<*, *>, composer: Composer, changed: Int) =
    composeIn(composer) { SwitchRow(title, checked, onChange as (Boolean) -> Any?) }
