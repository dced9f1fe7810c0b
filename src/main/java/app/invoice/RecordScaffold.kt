/**
 * The frame of the record forms and lists: a top bar with back, an optional delete with its confirmation, and the error dialog;
 * on the palette's background, as the main screen is, in the form labels' onPrimary; the dialogs on the palette's background with mainColor buttons, as the profile's.
 */
package app.invoice

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.currency.appColors

/**
 * The delete icon appears only when onDelete is given. The confirm button passes askDelete to
 * onDelete and does not reset it, so onDelete decides whether the dialog closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecordScaffold(
    title: String,
    onDelete: ((MutableState<Boolean>) -> Unit)?,
    message: MutableState<Any?>?,
    showError: MutableState<Any?>?,
    content: @Composable (PaddingValues) -> Unit
) {
    // LocalActivity can be null. Without an activity, the back arrow does nothing.
    val activity = LocalActivity.current
    // Each scaffold has its own confirmation flag, and it starts hidden.
    val askDelete = remember { mutableStateOf(false) }
    // content receives the scaffold's inner padding. The callers in RecordLists apply it to their
    // outer column, which keeps their content clear of the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = { activity?.finish() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
                actions = {
                    if (onDelete != null) {
                        IconButton(onClick = { askDelete.value = true }) {
                            Icon(Icons.Filled.Delete, contentDescription = "Delete")
                        }
                    }
                }
            )
        },
        containerColor = appColors().background,
        contentColor = MaterialTheme.colorScheme.onPrimary,
        content = content
    )
    // The confirmation is shown only while askDelete is true and an onDelete exists. Dismissing it
    // or pressing Cancel sets the flag to false.
    if (askDelete.value && onDelete != null) {
        AlertDialog(
            onDismissRequest = { askDelete.value = false },
            title = { Text("Confirmation") },
            text = { Text("Are you sure you want to delete this record?") },
            confirmButton = { TextButton(onClick = { onDelete(askDelete) }) { Text("Delete", color = appColors().mainColor) } },
            dismissButton = { TextButton(onClick = { askDelete.value = false }) { Text("Cancel", color = appColors().mainColor) } },
            containerColor = appColors().background
        )
    }
    // showError holds Any?, so only the Boolean true shows the dialog, and any other value hides
    // it. A null message state or a null value shows empty text. OK and dismissing both set the
    // state to false.
    if (showError != null && showError.value == true) {
        AlertDialog(
            onDismissRequest = { showError.value = false },
            text = { Text(message?.value?.toString() ?: "") },
            confirmButton = { TextButton(onClick = { showError.value = false }) { Text("OK", color = appColors().mainColor) } },
            containerColor = appColors().background
        )
    }
}
