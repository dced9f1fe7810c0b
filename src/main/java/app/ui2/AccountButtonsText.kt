/** The account buttons' material Text with the font weight under its short name S1.s_2 (AccountButtons' call sites). */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

/** androidx.compose.material.Text, its font weight given as S1.s_2. */
@Composable
internal fun Text(
    text: String,
    color: Color,
    fontSize: TextUnit,
    fontWeight: S1.s_2,
    fontFamily: FontFamily,
    lineHeight: TextUnit = TextUnit.Unspecified,
) = androidx.compose.material.Text(
    text,
    color = color,
    fontSize = fontSize,
    fontWeight = fontWeight.real(),
    fontFamily = fontFamily,
    lineHeight = lineHeight,
)
