@file:JvmName("BackupHelpersKt")
@file:JvmMultifileClass

/** BackupHelpersKt's editDialog: the main screen's text-input dialog (MainContentLambda's showPrices dialog). */
package app.invoice

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.currency.composeWith

/**
 * A dialog titled [title] with one text field: Save hands the text to [onSave] (which also closes it, FieldUpdateHandler
 * kind 9), Cancel and a tap outside call [onDismiss].
 */
fun editDialog(title: String?, onSave: Function1<Any?, Any?>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
    composeWith(composer) {
        val text = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { onDismiss() },
            containerColor = appColors().background,
            title = { Text(title ?: "") },
            text = { OutlinedTextField(value = text.value, onValueChange = { text.value = it }, singleLine = true) },
            confirmButton = { TextButton(onClick = { onSave(text.value) }) { Text("Save", color = appColors().mainColor) } },
            dismissButton = { TextButton(onClick = { onDismiss() }) { Text("Cancel", color = appColors().mainColor) } },
        )
    }
