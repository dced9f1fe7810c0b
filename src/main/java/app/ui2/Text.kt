/** material Text with its font weight and family given under their short names (S1.s_2, S1.l), as the account buttons call it. */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

@Composable
internal fun Text(
    text: String,
    color: Color,
    fontSize: TextUnit,
    fontWeight: S1.s_2,
    fontFamily: S1.l,
    lineHeight: TextUnit = TextUnit.Unspecified,
) = androidx.compose.material.Text(
    text,
    color = color,
    fontSize = fontSize,
    fontWeight = fontWeight.real(),
    fontFamily = fontFamily.real(),
    lineHeight = lineHeight,
)
