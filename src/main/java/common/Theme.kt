/** The theme names common's callers import (ThemeKt for Java); each points at app.currency. */
package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontFamily
import app.currency.AppFontFamily
import app.currency.AppPalette
import app.currency.themedContent

@JvmField
val TITLE_FONT: text.FontFamily = text.FontFamily(AppFontFamily)

@Composable
fun appColors(): AppPalette = app.currency.appColors()

val appFontFamily: FontFamily get() = AppFontFamily

/** ThemedContent for callers that hold the composer. */
fun AppTheme(themeId: Int, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
    themedContent(themeId, content, composer, changed)
