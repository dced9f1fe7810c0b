/** The theme names app.ui's callers import; each points at app.currency. */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.currency.AppPalette
import app.currency.themedContent

/** AppTheme as Java reaches it from app.ui. */
object AppTheme {
    @JvmStatic
    fun ThemedContent(themeId: Int, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        themedContent(themeId, content, composer, changed)
}

@Composable
fun getPaletteColors(): AppPalette = app.currency.appColors()
