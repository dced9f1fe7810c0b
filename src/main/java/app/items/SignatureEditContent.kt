/** AddEditSignature's content: the app theme around the signature form (EditorFormContent mode 1), whose image comes from the pad or from a picked picture. */
package app.items

import android.graphics.BitmapFactory
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import app.currency.ThemeViewModel
import app.currency.composeWith
import app.currency.iconLocal
import app.currency.themedContent
import app.invoice.DeleteRecordAction
import app.invoice.EditorFormContent
import app.invoice.RecordScaffold

/**
 * Composable content for adding or editing one signature; an id of -1 means a new record, and the
 * other values seed the form's initial state.
 */
class SignatureEditContent(
    private val viewModel: ThemeViewModel,
    private val id: Int,
    private val name: String?,
    private val image: String?,
    private val dateAdded: String?
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? {
        // The theme id is collected from the view model's state, so a theme change recomposes this
        // content with the new theme.
        val themeId = composeWith(composer) {
            val id by viewModel.themeIdState.collectAsState()
            id
        }
        val form: Function2<Composer, Int, Any?> = { c, _ -> composeWith(c) { Form() } }
        themedContent(themeId, form, composer, 48)
        return Unit
    }

    @androidx.compose.runtime.Composable
    private fun Form() {
        val context = LocalContext.current
        val activity = LocalActivity.current!!
        // Mapping -1 to null is what later chooses the "Add Signature" title and leaves out the
        // delete action.
        val recordId = if (id == -1) null else id
        // remember keeps these states across recompositions; a null name or image starts as an
        // empty string.
        val nameState = remember { mutableStateOf<Any?>(name ?: "") }
        val signature = remember { mutableStateOf<Any?>(image ?: "") }
        val message = remember { mutableStateOf<Any?>("") }
        val showError = remember { mutableStateOf<Any?>(false) }
        // The pad answers with its strokes as base64 (signImage); a picked picture is encoded the same way.
        val pad = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getStringExtra("signImage")?.let { signature.value = it }
        }
        // A picked picture is decoded to a bitmap and stored as base64; if no picture is chosen,
        // or the stream or decoding yields null, the signature keeps its current value.
        val picture = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                    ?.let { signature.value = iconLocal.encodeToBase64(it) }
            }
        }
        // Keyed on the launcher, so the adapter is rebuilt only when the registered launcher
        // changes.
        val padLauncher = remember(pad) { f.LauncherAdapter(pad) }
        val pictureLauncher = remember(picture) { f.LauncherAdapter(picture) }
        // The form and the scaffold below share the same message and showError states, so an error
        // the form sets is shown by the scaffold.
        val form = EditorFormContent(
            LocalFocusManager.current, rememberScrollState(), context, recordId, activity, nameState,
            arrayOf("Draw Signature", "Select Image"), padLauncher, pictureLauncher, signature, message, showError
        )
        // In edit mode the delete action receives the dialog and deletes record kind 4 for this
        // recordId.
        RecordScaffold(
            if (recordId == null) "Add Signature" else "Edit Signature",
            // DeleteRecordAction kind 4: signature.
            if (recordId == null) null else { dialog -> DeleteRecordAction(4, dialog, activity, context, recordId)() },
            message, showError
        ) { padding -> form(padding) }
    }
}
