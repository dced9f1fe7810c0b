/** SearchComposables: the search bar (ComposeScreens.showSearchBar) and the dark/light theme toggle under the names their callers use. */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SearchComposables {
    /** ComposeScreens.showSearchBar. */
    @JvmStatic
    @Composable
    fun SearchBar(searchText: String, onSearchTextChanged: (String) -> Unit) =
        ComposeScreens.showSearchBar(searchText, onSearchTextChanged)

    /** The theme toggle (SplashContent variant 0): [isDarkTheme] selects the dark half; a tap reports true for dark. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun ThemeToggle(isDarkTheme: Boolean, onToggle: Function1<*, *>) =
        app.ui2.ThemeToggle(isDarkTheme) { dark -> (onToggle as (Boolean) -> Any?)(dark) }

    /** ComposeScreens.showVoiceSearchBar: the search bar with its speech launcher (ActionRunner variant 5). */
    @JvmStatic
    @Composable
    fun SearchBarWithLauncher(searchText: String, onSearchTextChanged: (String) -> Unit) =
        ComposeScreens.showVoiceSearchBar(searchText, onSearchTextChanged) {}

    /** The signed-in user's stored info (app_settings user_info), or null (ProfileScreenKt.getStoredUserInfo). */
    @JvmStatic
    fun loadUserInfo(context: android.content.Context): org.json.JSONObject? = app.invoice.getStoredUserInfo(context)
}

/**
 * The theme toggle: a pill with a dark and a light half and a sliding thumb, drawn by
 * ThemeToggleContent. Its halves report 1 (dark) or 2 (light); [onToggle] receives true for dark.
 */
@Composable
fun ThemeToggle(isDarkTheme: Boolean, onToggle: (Boolean) -> Unit) {
    val currentOnToggle = rememberUpdatedState(onToggle)
    val onThemeSelected = remember {
        object : g9.b_2 {
            override fun invoke(p1: Any?): Any? = currentOnToggle.value(p1 == 1)
        }
    }
    val content = remember(isDarkTheme) { ThemeToggleContent(if (isDarkTheme) 1 else 0, onThemeSelected) }
    BoxWithConstraints(
        Modifier.fillMaxWidth().height(40.dp)
            .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(20.dp)),
    ) {
        content.invoke(m0.ConstraintsScope(this), P0.adapt(currentComposer) as P0.m_2, 0)
    }
}
