@file:JvmName("BackupDialogs")
@file:JvmMultifileClass
/** The note and tax forms of BackupDialogs (ItemFormContent 0 and 1), apart from the business and client forms so each comes into the build with its own form. */
package app.invoice

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import app.currency.composeWith

/** AddEditNotes's form: name and description. */
fun ShowPrompt(id: Int?, name: String, value: String, composer: Composer, changed: Int) =
    composeWith(composer) { NoteTaxForm(0, id, name, value) }

/** AddEditTax's form: name and rate. */
fun showSignatureOptions(id: Int?, name: String, value: String, composer: Composer, changed: Int) =
    composeWith(composer) { NoteTaxForm(1, id, name, value) }

/** ItemFormContent 0 (note: name, description) or 1 (tax: name, rate); its save is SaveRecordAction 1 or 3. */
@Composable
private fun NoteTaxForm(kind: Int, id: Int?, name: String, value: String) {
    val context = LocalContext.current
    val activity = LocalActivity.current!!
    val focusManager = LocalFocusManager.current
    val scroll = rememberScrollState()
    val nameState = remember { mutableStateOf(name) }
    val valueState = remember { mutableStateOf(value) }
    val message = remember { mutableStateOf<Any?>("") }
    val showError = remember { mutableStateOf<Any?>(false) }
    val form = remember {
        ItemFormContent(focusManager, scroll, context, id, activity, nameState, valueState, message, showError, kind)
    }
    val what = if (kind == 0) "Note" else "Tax"
    RecordScaffold(
        if (id == null) "Add $what" else "Edit $what",
        // DeleteRecordAction: 3 note, any other kind tax.
        if (id == null) null else { dialog -> DeleteRecordAction(if (kind == 0) 3 else 5, dialog, activity, context, id)() },
        message, showError
    ) { padding ->
        form.invoke(padding, currentComposer, 0)
    }
}
