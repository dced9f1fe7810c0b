/*
 * Ignores modelClass and builds by kind: 0 gives a SettingsViewModel, any other value gives a
 * ThemeViewModel, both built from the view's prefs.
 */
package app.invoice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.currency.SettingsViewModel
import app.currency.ThemeViewModel
import com.welvora.mypricelist.screens.SettingsView

class SettingsViewModelFactory(
    private val view: SettingsView,
    private val kind: Int,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
        0 -> SettingsViewModel(view.prefs)
        else -> ThemeViewModel(view.prefs)
    } as T
}
