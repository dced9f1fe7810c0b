/*
 * Shows the price list's items as a table with up to seven optional columns, and exports it. Two
 * lists of seven states run side by side: columns drives the table and the exporter, while pending
 * is what the filter dialog edits. Opening the dialog copies columns into pending, and only APPLY
 * hands both lists to ExportTask 0.
 */
@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass
/** The price list's Excel preview (ExcelPreview): the items table, "Filter Columns" (ExportFieldOptionsContent 0, applied by ExportTask 0) and EXPORT XLSX (ExcelExporter 0). */
package app.invoice

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PriceListExcelPreview() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // loadItems is not called again while the screen stays composed.
    val items = remember { mutableStateOf<Any?>(loadItems(context)) }
    // The seven columns (category, size/weight, quantity, cost, sale, description, UPC), all on, and the dialog's pending copies.
    val columns = remember { List(7) { P0.j0_2(mutableStateOf<Any?>(true)) } }
    // Dismissing the dialog only closes it, so columns keeps its values and the next opening
    // copies them over pending again.
    val pending = remember { List(7) { P0.j0_2(mutableStateOf<Any?>(true)) } }
    val filter = remember { mutableStateOf<Any?>(false) }
    // The same state goes into both of ExportTask's matching slots.
    val applied = remember { mutableStateOf<Any?>(null) }
    // filter holds Any?, so only true opens the dialog; false or null keep it hidden.
    if (filter.value == true) {
        AlertDialog(
            onDismissRequest = { filter.value = false },
            containerColor = appColors().background,
            title = { Text("Filter Columns") },
            text = { ExportFieldOptionsContent(pending[0], pending[1], pending[2], pending[3], pending[4], pending[5], pending[6], 0).invoke(P0.adapt(currentComposer), 0) },
            confirmButton = {
                TextButton(onClick = {
                    ExportTask(scope, pending[0], columns[0], pending[1], columns[1], pending[2], columns[2], pending[3], columns[3],
                        pending[4], columns[4], pending[5], columns[5], pending[6], columns[6], applied, applied, filter, 0).invoke()
                }) { Text("APPLY", color = appColors().mainColor) }
            },
        )
    }
    // The filter button copies each column into pending before opening the dialog; for example,
    // with quantity (index 2) off, pending[2] starts false. The export button's remember keeps one
    // ExcelExporter, built at first composition with the column and items state objects
    // themselves. The table gets the scaffold's padding and the applied columns, not the pending
    // ones.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Excel Preview") },
                navigationIcon = { IconButton(onClick = { (context as? Activity)?.finish() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
                actions = {
                    IconButton(onClick = { columns.forEachIndexed { i, c -> pending[i].value = c.value }; filter.value = true }) {
                        Icon(Icons.Filled.FilterList, "Filter")
                    }
                },
            )
        },
        bottomBar = {
            Button(onClick = remember { ExcelExporter(context, columns[0], columns[1], columns[2], columns[3], columns[4], columns[5], columns[6], items) },
                modifier = Modifier.fillMaxWidth().padding(15.dp)) { Text("EXPORT XLSX") }
        },
    ) { PreviewTable(it, columns) }
}
