/**
 * AddEditCategoryBody: the category form (EditorFormContent mode 0) in the record frame. The first commit's palette of
 * category colours is not in the code: the options are the app's own named colours.
 */
package app.invoice

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.ContextCompat
import com.welvora.mypricelist.R

private val categoryColors = listOf(
    R.color.colorAccent, R.color.colorGreen, R.color.colorGreenDark, R.color.colorLemon, R.color.colorYellow,
    R.color.colorOrange, R.color.colorOrangeDark, R.color.colorAndroid, R.color.colorGrey,
)

/** [categoryId] is the row id (-1 for a new category), [parentCategoryId] its catid; [description] the colour id (hex). */
@Composable
fun AddEditCategoryBody(name: String?, description: String?, doneText: String, categoryId: Int, parentCategoryId: Int) {
    val context = LocalContext.current
    val activity = LocalActivity.current!!
    val recordId = if (categoryId == -1) null else categoryId
    val nameState = remember { mutableStateOf<Any?>(TextFieldValue(name ?: "")) }
    // The selected option (a colour resource) and the colour id saved with the category.
    val selectedColor = remember {
        mutableStateOf<Any?>(categoryColors.firstOrNull {
            String.format("%06X", ContextCompat.getColor(context, it) and 0x00FFFFFF).equals(description, ignoreCase = true)
        })
    }
    val colorId = remember { mutableStateOf<Any?>(description) }
    val message = remember { mutableStateOf<Any?>("") }
    val showError = remember { mutableStateOf<Any?>(false) }
    val form = EditorFormContent(
        LocalFocusManager.current, rememberScrollState(), context, recordId, activity, remember { FocusRequester() }, nameState,
        categoryColors.map { CategoryColor(it) }, selectedColor, colorId, message, showError
    )
    RecordScaffold(
        if (recordId == null) "Add Category" else "Edit Category",
        // DeleteRecordAction 1 deletes by catid.
        if (recordId == null) null else { dialog -> DeleteRecordAction(context, parentCategoryId, activity, dialog)() },
        message, showError
    ) { padding -> form(padding) }
}
