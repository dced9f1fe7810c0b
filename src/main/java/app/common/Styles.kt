/** The style names app.common's callers import; each points at app.currency. */
package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.currency.ButtonStyleParams
import app.currency.TextStyleParams
import app.currency.UiStyles

typealias AppStyles = app.currency.AppStyles

@Composable
fun textStyle(styleKey: String): TextStyleParams = app.currency.labelStyle(styleKey)

@Composable
fun boxStyle(styleKey: String): ButtonStyleParams = app.currency.buttonStyle(styleKey)

/** textStyle for callers that hold the composer. */
fun textStyle(styleKey: String, composer: Composer): TextStyleParams = UiStyles.buttonStyle(styleKey, composer)

/** boxStyle for callers that hold the composer. */
fun boxStyle(styleKey: String, composer: Composer): ButtonStyleParams = UiStyles.containerStyle(styleKey, composer)
