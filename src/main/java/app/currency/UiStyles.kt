/** The style-key helpers for callers that hold the composer: each key gives the style of labelStyle, textInputStyle or buttonStyle. */
package app.currency

import androidx.compose.runtime.Composer

/** Style keys ("labelInput", "textInput", "btnPrimary" ...) to {style, modifier}, through a composer the caller holds. */
object UiStyles {
    /** labelStyle(key): the label text style. */
    @JvmStatic
    fun buttonStyle(styleKey: String, composer: Composer): TextStyleParams = composeWith(composer) { app.currency.labelStyle(styleKey) }

    /** textInputStyle(key). */
    @JvmStatic
    fun textInputStyle(styleKey: String, composer: Composer): InputStyleParams = composeWith(composer) { app.currency.textInputStyle(styleKey) }

    /** buttonStyle(key): the button container's modifier. */
    @JvmStatic
    fun containerStyle(styleKey: String, composer: Composer): ButtonStyleParams = composeWith(composer) { app.currency.buttonStyle(styleKey) }
}
