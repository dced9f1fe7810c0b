/** The drawer's "Export Data" choice: the price list as an Excel sheet or as a PDF, each opened in its preview by OpenPreviewAction (1: ExcelPreview, 0: PDFPreview). */
package app.invoice

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun ExportChoiceDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = appColors().background,
        title = { Text("Export Data") },
        confirmButton = { TextButton(onClick = { OpenPreviewAction(onDismiss, context, 0).invoke() }) { Text("PDF", color = appColors().mainColor) } },
        dismissButton = { TextButton(onClick = { OpenPreviewAction(onDismiss, context, 1).invoke() }) { Text("EXCEL", color = appColors().mainColor) } },
    )
}
