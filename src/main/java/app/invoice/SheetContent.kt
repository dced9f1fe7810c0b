/** app.invoice.SheetContent: the main screen's bottom sheet body (ComposableContent kind 3); the code names no text for it. */
package app.invoice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SheetContent {
    /** One button that confirms and closes the sheet through [onClick]. */
    @Composable
    fun ConfirmSheet(onClick: () -> Any?) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Button(onClick = { onClick() }, modifier = Modifier.fillMaxWidth()) { Text("OK") }
        }
    }
}
