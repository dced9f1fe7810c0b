/** The theme names app.theme's callers import; each points at app.currency. */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import app.currency.AppFontFamily
import app.currency.AppPalette
import app.currency.ButtonStyleParams
import app.currency.InputStyleParams
import app.currency.TextStyleParams

/**
 * These are aliases, not new types, so app.currency values pass to and from these names without
 * conversion.
 */
typealias AppTheme = app.currency.AppTheme

typealias AppFonts = app.currency.AppFonts

typealias AppStyles = app.currency.AppStyles

@Composable
fun appColors(): AppPalette = app.currency.appColors()

/**
 * Makes the same call as appColors above, so both names give the same palette.
 */
@Composable
fun getPaletteColors(): AppPalette = app.currency.appColors()

/**
 * A getter, so AppFontFamily is read again on every access.
 */
val appFontFamily: FontFamily get() = AppFontFamily

@Composable
fun labelStyle(styleKey: String): TextStyleParams = app.currency.labelStyle(styleKey)

/**
 * textStyle and textStyleOf both forward to labelStyle, so all three names give equal results for
 * the same key.
 */
@Composable
fun textStyle(styleKey: String): TextStyleParams = app.currency.labelStyle(styleKey)

@Composable
fun textStyleOf(styleKey: String): TextStyleParams = app.currency.labelStyle(styleKey)

@Composable
fun inputStyle(styleKey: String): InputStyleParams = app.currency.textInputStyle(styleKey)

/**
 * Like inputStyle, this forwards to textInputStyle.
 */
@Composable
fun inputStyleOf(styleKey: String): InputStyleParams = app.currency.textInputStyle(styleKey)

@Composable
fun buttonStyle(styleKey: String): ButtonStyleParams = app.currency.buttonStyle(styleKey)

/**
 * boxStyle and containerStyleOf both return buttonStyle's ButtonStyleParams for the same key.
 */
@Composable
fun boxStyle(styleKey: String): ButtonStyleParams = app.currency.buttonStyle(styleKey)

@Composable
fun containerStyleOf(styleKey: String): ButtonStyleParams = app.currency.buttonStyle(styleKey)
