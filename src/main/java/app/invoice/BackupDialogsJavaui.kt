@file:JvmName("BackupDialogs")
@file:JvmMultifileClass
/** BackupDialogs members the help and navigation actions (NavAction kinds 4..6) and the settings rows (ActionRunner kind 0) reach. */
package app.invoice

import androidx.compose.runtime.Composer

/** A settings row with its switch (ActionRunner kind 0), as ShowSwitchSetting draws it. */
@Suppress("UNCHECKED_CAST")
fun SortBar(title: String, checked: Boolean, onChange: Function1<*, *>, composer: Composer, changed: Int) =
    composeIn(composer) { SwitchRow(title, checked, onChange as (Boolean) -> Any?) }
