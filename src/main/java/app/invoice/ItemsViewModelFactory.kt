/*
 * Builds the view model for the items screen from the view's prefs: index 0 yields a
 * SettingsViewModel and any other index a ThemeViewModel, ignoring modelClass and casting the
 * result unchecked to T.
 */
package app.invoice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welvora.mypricelist.screens.ItemsView
import app.currency.SettingsViewModel
import app.currency.ThemeViewModel

class ItemsViewModelFactory(
    val view: ItemsView,
    val index: Int,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            index != 0 -> {
                ThemeViewModel(view.prefs)
            }
            else -> {
                SettingsViewModel(view.prefs)
            }
        } as T
    }
}
