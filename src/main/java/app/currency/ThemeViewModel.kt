package app.currency

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class ThemeViewModel(private val preferences: SharedPreferences): ViewModel() {
    /**
     * Read once at construction with default 1. Later changes to "themeId" are not picked up,
     * since no listener is registered.
     */
    private val themeIdFlow: MutableStateFlow<Int> = MutableStateFlow(preferences.getInt("themeId",1))
    val themeIdState = themeIdFlow

    /** The same theme id flow under the names the screens' content reads. */
    @JvmField val themeIndex = themeIdFlow
    @JvmField val themeFlow = themeIdFlow
}
