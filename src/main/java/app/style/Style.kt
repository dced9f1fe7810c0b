/** The theme names app.style's callers import; each points at app.currency. */
package app.style

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import app.currency.AppFontFamily
import app.currency.AppPalette
import app.currency.ButtonStyleParams
import app.currency.InputStyleParams
import app.currency.TextStyleParams

@Composable
fun appColors(): AppPalette = app.currency.appColors()

/**
 * A getter with no backing field, so each read returns AppFontFamily as it is at that moment.
 */
val appFontFamily: FontFamily get() = AppFontFamily

/**
 * The three class functions map as follows: textClass to labelStyle, inputClass to textInputStyle
 * and boxClass to buttonStyle; styleKey is passed through unchanged.
 */
@Composable
fun textClass(styleKey: String): TextStyleParams = app.currency.labelStyle(styleKey)

@Composable
fun inputClass(styleKey: String): InputStyleParams = app.currency.textInputStyle(styleKey)

@Composable
fun boxClass(styleKey: String): ButtonStyleParams = app.currency.buttonStyle(styleKey)

/** decodeBase64Bitmap. */
fun decodeBitmap(base64String: String?): Bitmap? = app.currency.decodeBase64Bitmap(base64String)
