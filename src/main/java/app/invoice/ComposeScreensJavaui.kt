@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass
/** ComposeScreensKt members the list screens' dialogs (ErrorDialogContent variant 1: the sort picker) and the settings rows (ActionRunner kind 2) reach. */
package app.invoice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * "Sort by": one row per sort order of [options] (the names the list's sort matches), [selected] marked;
 * picking a row reports its name to [onSelect] and closes through [onDismiss], as does Cancel or a tap outside.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun SortOptionsDialog(selected: String, onSelect: Function1<*, *>, onDismiss: () -> Unit, options: List<String>) {
    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = appColors().background,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel", color = appColors().mainColor) } },
        title = { Text("Sort by") },
        text = {
            Column {
                options.forEach { option ->
                    Row(
                        Modifier.fillMaxWidth().clickable {
                            (onSelect as (String) -> Any?)(option)
                            onDismiss()
                        },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = option == selected, onClick = null, colors = RadioButtonDefaults.colors(selectedColor = appColors().mainColor))
                        Text(option)
                    }
                }
            }
        },
    )
}

/** A settings row with its switch (ActionRunner kind 2), as SettingSwitchRow draws it. */
@Suppress("UNCHECKED_CAST")
fun InvoiceListContent(title: String, checked: Boolean, onChange: Function1<*, *>, composer: Composer, changed: Int) =
    composeIn(composer) { SwitchRow(title, checked, onChange as (Boolean) -> Any?) }
