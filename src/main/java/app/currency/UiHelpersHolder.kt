/** UiHelpers as callers reach it: one holder pointing at the theme, palette, fonts, styles and image helpers of app.currency. */
package app.currency

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontFamily

/**
 * Every member forwards to a top-level value or function of app.currency, so several names lead to
 * the same thing. The font fields all hold AppFontFamily, the four theme entry points all call
 * themedContent, and the style pairs share one helper each.
 */
object UiHelpers {
    @JvmField
    val typography: S1.l = S1.l(AppFontFamily)

    /**
     * brush is typed FontFamily and holds AppFontFamily, the same object as appFontFamily,
     * primaryFontFamily and secondaryFontFamily.
     */
    @JvmField
    val brush: FontFamily = AppFontFamily

    /**
     * The same instance as typography, under a second name.
     */
    @JvmField
    val fontFamily: S1.l = typography

    @JvmField
    val appFontFamily: FontFamily = AppFontFamily

    @JvmField
    val primaryFontFamily: FontFamily = AppFontFamily

    @JvmField
    val secondaryFontFamily: FontFamily = AppFontFamily

    /** The palette of the current theme. */
    @JvmStatic
    fun getTypography(composer: Composer): app.items.AppColors = paletteOf(composer)

    /**
     * ThemedContent, ThemedScreen, AppTheme and ScreenContainer all pass their four arguments
     * unchanged to themedContent, so picking one over another changes nothing.
     */
    @JvmStatic
    fun ThemedContent(themeId: Int, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        themedContent(themeId, content, composer, changed)

    @JvmStatic
    fun ThemedScreen(themeId: Int, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        themedContent(themeId, content, composer, changed)

    @JvmStatic
    fun AppTheme(themeId: Int, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        themedContent(themeId, content, composer, changed)

    @JvmStatic
    fun ScreenContainer(themeId: Int, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        themedContent(themeId, content, composer, changed)

    /**
     * textStyle and buttonTextStyle both return labelStyle(styleKey), so "btnPrimary" gives the
     * same result through either name.
     */
    @Composable
    fun textStyle(styleKey: String): TextStyleParams = labelStyle(styleKey)

    @Composable
    fun buttonTextStyle(styleKey: String): TextStyleParams = labelStyle(styleKey)

    @Composable
    fun inputStyle(styleKey: String): InputStyleParams = textInputStyle(styleKey)

    /**
     * The package-qualified call is needed because the member named buttonStyle would win over the
     * top-level function inside this object, and an unqualified call there would call itself.
     */
    @Composable
    fun containerStyle(styleKey: String): ButtonStyleParams = app.currency.buttonStyle(styleKey)

    @Composable
    fun buttonStyle(styleKey: String): ButtonStyleParams = app.currency.buttonStyle(styleKey)

    /**
     * Forwards to createImageUri; uriToBase64 below is qualified for the same reason as
     * buttonStyle, since its own name would otherwise resolve to itself.
     */
    @JvmStatic
    fun getTempImageUri(context: Context): Uri = createImageUri(context)

    @JvmStatic
    fun uriToBase64(context: Context, imageUri: Uri, targetWidth: Int, targetHeight: Int): String? =
        app.currency.uriToBase64(context, imageUri, targetWidth, targetHeight)
}
