/*
 * Builds the app's view models from the main view's shared preferences, choosing the class by kind
 * rather than by the requested modelClass.
 */
package app.invoice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.currency.SettingsViewModel
import app.currency.ThemeViewModel
import com.welvora.mypricelist.screens.MainView

class ViewModelFactory(
    private val view: MainView,
    private val kind: Int
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any kind other than 0 yields ThemeViewModel; because the cast to T is erased, a mismatch
        // surfaces only where the caller uses the result.
        return when (kind) {
            0 -> SettingsViewModel(view.prefs) as T
            else -> ThemeViewModel(view.prefs) as T
        }
    }
}
