@file:JvmName("BackupDialogs")
@file:JvmMultifileClass
/** BackupDialogs members the start path reaches (ComposeLambda kind 3): the community chat's welcome. */
package app.invoice

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** The welcome shown on entering the community chat; OK or a tap outside calls [onDismiss]. */
@Composable
fun showCommunityWelcome(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = appColors().background,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK", color = appColors().mainColor) } },
        title = { Text("Community Chat") },
    )
}
