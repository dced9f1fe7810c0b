@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass
/** ComposeScreensKt members ComposeLambda reaches (kind 5): the export type dialog. */
package app.invoice

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** Asks for the export type; Cancel or a tap outside calls [onDismiss]. */
@Composable
fun ExportTypeDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = appColors().background,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Cancel", color = appColors().mainColor) } },
        title = { Text("Export") },
    )
}
