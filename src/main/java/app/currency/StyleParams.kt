/** What the style-key helpers give: the text, input and button styles with their modifiers. */
package app.currency

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** A text style key's style and modifier (labelStyle). */
data class TextStyleParams(val style: TextStyle, val modifier: Modifier) {
    /** The style under the name buttonTextStyle's callers read. */
    val textStyle: TextStyle get() = style
}

/** An input style key's style and modifier (textInputStyle). */
data class InputStyleParams(val style: TextStyle, val modifier: Modifier)

/** A button style key's modifier (buttonStyle). */
data class ButtonStyleParams(val modifier: Modifier)
