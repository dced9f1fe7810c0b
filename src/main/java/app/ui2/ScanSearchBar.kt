/** The home tab's search bar: a clear button while there is text, else the voice search and Scan Code icons (as ScanOptionsContent 0 lays them out). */
package app.ui2

import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import app.invoice.LaunchIntentAction
import app.invoice.SuccessCallbackWrapper

/** [query] is the search text; a scanned code (SuccessCallbackWrapper 2) or a spoken phrase (28) replaces it. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ScanSearchBar(query: MutableState<String>) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // remember(query) gives back the same state object. The cast lets SuccessCallbackWrapper,
    // which takes a MutableState<Any?>, write its text into this String state.
    val state = remember(query) { query } as MutableState<Any?>
    // Both launchers use the same contract. The wrapper kind decides how the result becomes text:
    // 2 handles a scanned code, and 28 (next line) handles a spoken phrase.
    val scanned = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), SuccessCallbackWrapper(state, 2) as (ActivityResult) -> Unit)
    val spoken = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), SuccessCallbackWrapper(state, 28) as (ActivityResult) -> Unit)
    // The scan action is rebuilt only when the scanned launcher changes. It carries the focus
    // manager, the context and that launcher, so its result comes back through kind 2.
    val scan = remember(scanned) { LaunchIntentAction(i1.l.of(focusManager), context, f.LauncherAdapter(scanned), 2) }
    ComposeScreens.SearchField(query.value, { query.value = it }) {
        // The trailing content depends on the text. Any text shows only the clear button; an empty
        // query shows the mic and scan icons.
        if (query.value.isNotEmpty()) {
            // Setting the query to "" makes the next recomposition switch back to the mic and scan
            // icons.
            IconButton(onClick = { query.value = ""; focusManager.clearFocus() }) { Icon(Icons.Filled.Clear, contentDescription = null) }
        } else {
            Row {
                // This starts free-form speech recognition. Its result reaches the kind 28
                // callback, which replaces the query.
                IconButton(onClick = {
                    spoken.launch(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM))
                }) { Icon(Icons.Filled.Mic, contentDescription = "Voice Search") }
                // The scan action starts the scanner, and the code it reads arrives through the
                // scanned launcher's callback.
                IconButton(onClick = { scan.invoke() }) { Icon(J8.c_2.q().real(), contentDescription = "Scan Code") }
            }
        }
    }
}
