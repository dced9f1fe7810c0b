/** The theme holders: the palette local, the palette getters and the theme wrappers callers reach by several names. */
package app.currency

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontFamily
import app.items.AppColors

/**
 * The palette of the current theme. ThemedContent provides the one its themeId selects; outside it
 * the dark palette applies, as for ThemeViewModel's default themeId 1.
 */
@JvmField
val LocalAppColors = staticCompositionLocalOf { AppPalette.dark }

/** The palette of the current theme. */
@Composable
fun appColors(): AppPalette = LocalAppColors.current

/** Same as appColors(). */
@Composable
fun themeColors(): AppPalette = LocalAppColors.current

/**
 * The palette of the current theme, read through a composer a caller holds. Those callers pass
 * colours as longs, so the palette comes as AppColors, whose names are longs.
 */
@OptIn(InternalComposeApi::class)
fun paletteOf(composer: Composer): AppColors = composer.consume(LocalAppColors)

/** The icons ThemedContent provides: the theme toggle shows the moon while light, the sun while dark. */
data class AppIcons(val icon_moon: Int)

/** Runs a composable with a composer the caller holds (the calling convention of decompiled code). */
@Suppress("UNCHECKED_CAST")
internal fun <T> composeWith(composer: Composer, block: @Composable () -> T): T =
    (block as (Composer, Int) -> T).invoke(composer, 0)

/** ThemedContent for callers that hold the composer and pass the content as its lambda object. */
fun themedContent(themeId: Int, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
    composeWith(composer) {
        ThemedContent(themeId) {
            content.invoke(P0.adapt(currentComposer), 0)
        }
    }
}

/** The theme holder as AppTheme: its palette and its wrappers. */
object AppTheme {
    @JvmStatic
    fun getPaletteColors(composer: Composer): AppColors = paletteOf(composer)

    @JvmStatic
    fun colors(composer: Composer): AppColors = paletteOf(composer)

    @JvmStatic
    fun ThemedContent(themeId: Int, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        themedContent(themeId, content, composer, changed)

    @JvmStatic
    fun wrap(themeId: Int, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        themedContent(themeId, content, composer, changed)
}

/** The style-key helpers and fonts under the names AppStyles' callers read. */
object AppStyles {
    @JvmField
    val headingFamily: FontFamily = AppFontFamily

    @JvmField
    val bodyFamily: FontFamily = AppFontFamily

    @Composable
    fun textStyle(styleKey: String): TextStyleParams = labelStyle(styleKey)

    @Composable
    fun boxStyle(styleKey: String): ButtonStyleParams = buttonStyle(styleKey)

    @Composable
    fun containerStyle(styleKey: String): ButtonStyleParams = buttonStyle(styleKey)
}

/** The theme wrapper as ScreenScaffold: ThemedContent around a screen's content. */
object ScreenScaffold {
    @JvmStatic
    fun show(themeId: Int, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        themedContent(themeId, content, composer, changed)
}

/** The view-model a screen reads its theme from. */
typealias ViewModelLike = ThemeViewModel
