/*
 * Shows the add/edit category form inside the user's current theme, passing the constructor's
 * category fields and a done label read from a string resource into AddEditCategoryBody.
 */
package app.invoice

import app.currency.ThemeViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.welvora.mypricelist.screens.AddEditCategory

class AddEditCategoryContent(
    private val viewModel: ThemeViewModel,
    private val screen: AddEditCategory,
    private val categoryId: Int,
    private val parentCategoryId: Int,
    private val name: String?,
    private val description: String?
) {

    @Composable
    operator fun invoke() {
        // collectAsState makes this composable recompose whenever the theme id changes, so the
        // body is re-themed in place.
        val themeId by viewModel.themeIdState.collectAsState()
        val doneText = screen.getString(2131820582)
        ThemedContent(themeId) {
            AddEditCategoryBody(
                name = name,
                description = description,
                doneText = doneText,
                categoryId = categoryId,
                parentCategoryId = parentCategoryId
            )
        }
    }
}
