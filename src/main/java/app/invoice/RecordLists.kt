/** The record lists (pick a record, edit it, add one) of the businesses, clients, notes, taxes and signatures screens, and the signature pad. */
package app.invoice

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.currency.getSignatures
import app.currency.getTaxes
import app.currency.getBusinesses
import app.currency.getClients
import app.currency.getNotes
import androidx.compose.material3.OutlinedTextField
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A list of records: a row picks the record (the screen's result), its edit icon opens the editor,
 * "+ Add" opens an empty editor. The list is read again when an editor returns RESULT_OK.
 */
@Composable
fun <T> RecordList(
    title: String, addLabel: String, editor: Class<*>, editKind: Int, pickKind: Int,
    load: () -> List<T>, line: (T) -> String, detail: (T) -> String, editable: (T) -> Boolean
) {
    // The context is used to build editor intents and is passed to EditLauncher. LocalActivity can
    // be null, and the pick handler receives it as it is.
    val context = LocalContext.current
    val activity = LocalActivity.current
    // The rows are loaded once, on the first composition. After that, only an editor's RESULT_OK
    // reloads them.
    val rows = remember { mutableStateOf(load()) }
    // This one launcher starts both the "+ Add" editor and the row editors, because EditLauncher
    // is given it. Any editor that returns RESULT_OK calls load again.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) rows.value = load()
    }
    // remember has no keys here. Both handlers are built once, with the activity, context and
    // kinds from the first composition.
    val pick = remember { SelectionResultHandler(activity, pickKind) }
    val edit = remember { EditLauncher(context, launcher, editKind) }
    // No delete, message or error state is passed, so the frame shows only the title and the back
    // arrow.
    RecordScaffold(title, null, null, null) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // The add editor is started with a plain intent that carries no extras.
            Button(onClick = { launcher.launch(Intent(context, editor)) }, modifier = Modifier.fillMaxWidth().padding(15.dp)) {
                Text(addLabel)
            }
            LazyColumn(Modifier.fillMaxSize()) {
                // Every row is clickable and passes itself to the pick handler.
                items(rows.value) { row ->
                    Row(
                        Modifier.fillMaxWidth().clickable { pick(row) }.padding(15.dp, 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Weight 1 gives the text column the width left over, which keeps the edit
                        // icon at the row's end.
                        Column(Modifier.weight(1f)) {
                            Text(line(row))
                            Text(detail(row))
                        }
                        // When editable is false, the row has no edit icon, but it can still be
                        // picked.
                        if (editable(row)) {
                            IconButton(onClick = { edit(row) }) { Icon(Icons.Filled.Edit, contentDescription = "Edit") }
                        }
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}

/** TaxesView: "Tax List"; picking one returns it as selectedTax (SelectionResultHandler's tax kind). */
@Composable
fun TaxesList() {
    val context = LocalContext.current
    // Taxes use edit kind 9 and pick kind 5. The record with id 1 cannot be edited. For example, a
    // tax whose value is 5 has the detail "Tax Rate: 5%".
    RecordList("Tax List", "+ Add Tax", com.welvora.mypricelist.screens.AddEditTax::class.java, 9, 5, { getTaxes(context) },
        { it.name }, { "Tax Rate: ${it.value}%" }, { it.id != 1 })
}

/** SignaturesView: "Signatures List"; picking one returns it as selectedSignature. */
@Composable
fun SignaturesList() {
    val context = LocalContext.current
    // Signatures use edit kind 8 and pick kind 4. The detail comes from addedOn: the text is read
    // as seconds and multiplied by 1000, because Date takes milliseconds. Text that is not a
    // number shows "Date Added: N/A".
    RecordList("Signatures List", "+ Add Signature", com.welvora.mypricelist.screens.AddEditSignature::class.java, 8, 4, { getSignatures(context) },
        { it.name }, { addedOn(it.dateAdded) }, { it.id != 1 })
}

/** A record's dateadded (epoch seconds as text) as the signature rows show it: "Date Added: dd/MM/yyyy hh:mm a". */
private fun addedOn(seconds: String): String =
    "Date Added: " + (seconds.toLongOrNull()?.let { SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(Date(it * 1000)) } ?: "N/A")

/** SignaturePadView: strokes drawn with a finger; "Save" hands them to storeSignature (the signImage result). */
@Composable
fun SignaturePad() {
    // The activity can be null. It is passed to storeSignature as it is.
    val activity = LocalActivity.current
    // Each stroke is a list of points, and the pad keeps a list of strokes. Every change builds
    // new lists, so the state changes and the canvas redraws.
    val lines = remember { mutableStateOf<List<List<Offset>>>(emptyList()) }
    // The canvas size in pixels is kept for storeSignature. It stays IntSize.Zero until the first
    // layout.
    val size = remember { mutableStateOf(IntSize.Zero) }
    RecordScaffold("Draw Signature", null, null, null) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            Canvas(
                Modifier.fillMaxWidth().weight(1f).background(Color.White)
                    .onSizeChanged { size.value = it }
                    .pointerInput(Unit) {
                        // onDragStart starts a new stroke at the touch point. onDrag swaps the
                        // last stroke for a copy with the new position added, so it relies on
                        // onDragStart having added that stroke first.
                        detectDragGestures(
                            onDragStart = { lines.value = lines.value + listOf(listOf(it)) },
                            onDrag = { change, _ ->
                                lines.value = lines.value.dropLast(1) + listOf(lines.value.last() + change.position)
                            }
                        )
                    }
            ) {
                lines.value.forEach { stroke ->
                    val path = Path()
                    // The first point of a stroke moves the path without drawing. Each later point
                    // adds a straight segment, so strokes are drawn as polylines.
                    stroke.forEachIndexed { i, p -> if (i == 0) path.moveTo(p.x, p.y) else path.lineTo(p.x, p.y) }
                    // Every stroke is drawn in black with a width of 4 pixels.
                    drawPath(path, Color.Black, style = Stroke(4f))
                }
            }
            Row(Modifier.fillMaxWidth().padding(15.dp)) {
                // Clear removes all strokes but keeps the recorded size.
                Button(onClick = { lines.value = emptyList() }, modifier = Modifier.weight(1f).padding(end = 8.dp)) { Text("Clear") }
                // Save passes the size and stroke states themselves, not copies of their values.
                Button(onClick = { storeSignature(activity, size, lines) }, modifier = Modifier.weight(1f)) { Text("Save") }
            }
        }
    }
}

/** BusinessesView: "Business List"; picking one returns it as selectedBusiness. */
@Composable
fun BusinessesList() {
    val context = LocalContext.current
    // Businesses use kind 0 for both editing and picking. The detail line is the address.
    RecordList("Business List", "+ Add Business", com.welvora.mypricelist.screens.AddEditBusiness::class.java, 0, 0,
        { getBusinesses(context) }, { it.name }, { it.address }, { it.id != 1 })
}

/** NotesView: "Notes List"; picking one returns it as selectedNote. */
@Composable
fun NotesList() {
    val context = LocalContext.current
    // Notes use edit kind 7 and pick kind 3. A null description shows as an empty line.
    RecordList("Notes List", "+ Add Note", com.welvora.mypricelist.screens.AddEditNotes::class.java, 7, 3,
        { getNotes(context) }, { it.name }, { it.description ?: "" }, { it.id != 1 })
}

/** ClientsView: "Clients List" with a search by name (showSearchableItemList); picking one returns it as selectedClient. */
@Composable
fun ClientsList() {
    val context = LocalContext.current
    val activity = LocalActivity.current
    // This is the same reload pattern as RecordList, written out here so the clients list can add
    // a search field.
    val rows = remember { mutableStateOf(getClients(context).toList()) }
    val search = remember { mutableStateOf("") }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) rows.value = getClients(context).toList()
    }
    // Clients use pick kind 2 and edit kind 1. Both are built once, with the values from the first
    // composition.
    val pick = remember { SelectionResultHandler(activity, 2) }
    val edit = remember { EditLauncher(context, launcher, 1) }
    RecordScaffold("Clients List", null, null, null) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            Button(onClick = { launcher.launch(Intent(context, com.welvora.mypricelist.screens.AddEditClient::class.java)) },
                modifier = Modifier.fillMaxWidth().padding(15.dp)) { Text("+ Add Client") }
            OutlinedTextField(search.value, { search.value = it }, Modifier.fillMaxWidth().padding(15.dp, 0.dp),
                placeholder = { Text("Search") }, singleLine = true)
            // The current query, all loaded rows, and the pick and edit actions are passed on.
            // This screen does no filtering itself.
            app.ui2.ComposeScreens.showSearchableItemList(search.value, rows.value, { pick(it) }, { edit(it) })
        }
    }
}
