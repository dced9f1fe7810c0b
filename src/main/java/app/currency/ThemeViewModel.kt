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
    @JvmField val themeIdState = themeIdFlow

    /** themeIdState under the names other callers read. */
    @JvmField val themeIndex = themeIdFlow
    @JvmField val themeMode = themeIdFlow
    @JvmField val themeSetting = themeIdFlow
    @JvmField val themeFlow = themeIdFlow

    /** The drawer's theme switch (ModelCallback 18): the new theme shows at once and is kept for the next start. */
    fun setThemeId(id: Int) {
        preferences.edit().putInt("themeId", id).apply()
        themeIdFlow.value = id
    }
}
