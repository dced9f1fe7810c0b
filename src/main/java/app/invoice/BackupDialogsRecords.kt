@file:JvmName("BackupDialogs")
@file:JvmMultifileClass
/** The record forms of BackupDialogs: business and client (ClientDetailsForm kinds 0 and 1); the note and tax forms are in BackupDialogsNotes.kt. */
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

/** AddEditBusiness's form: name, address, phone, email, website, info. */
fun infoSection(id: Int?, name: String, phone: String, email: String, address: String, notes: String, website: String, composer: Composer, changed: Int) =
    composeWith(composer) { PartyForm(0, id, listOf(name, address, phone, email, website, notes)) }

/** AddEditClient's form: name, company name (in the website slot), address, phone, email, info. */
fun clientInfoSection(id: Int?, name: String, phone: String, email: String, address: String, notes: String, website: String, composer: Composer, changed: Int) =
    composeWith(composer) { PartyForm(1, id, listOf(name, website, address, phone, email, notes)) }

/** The states ClientDetailsForm edits, in its order; SaveAction (through it) reads them in the same order. */
@Composable
private fun PartyForm(kind: Int, id: Int?, values: List<String>) {
    val context = LocalContext.current
    val activity = LocalActivity.current!!
    val focusManager = i1.l.of(LocalFocusManager.current)
    val scroll = g0.ScrollStateRef(rememberScrollState())
    val states = remember { values.map { P0.j0_2(mutableStateOf<Any?>(it)) } }
    val message = remember { P0.j0_2(mutableStateOf<Any?>("")) }
    val showError = remember { P0.j0_2(mutableStateOf<Any?>(false)) }
    val form = remember {
        ClientDetailsForm(focusManager, scroll, context, id, activity, states[0], states[1], states[2], states[3],
            states[4], states[5], message, showError, kind)
    }
    val what = if (kind == 0) "Business" else "Client"
    RecordScaffold(
        if (id == null) "Add $what" else "Edit $what",
        // DeleteRecordAction: 0 business, 2 client.
        if (id == null) null else { dialog -> DeleteRecordAction(if (kind == 0) 0 else 2, dialog, activity, context, id)() },
        message, showError
    ) { padding ->
        form.invoke(m0.PaddingRef(padding), P0.adapt(currentComposer), 0)
    }
}
