/** The scanner caption's Text with the app's short-named font weight, and Color.copy on a packed colour (ScannerView's call sites). */
package com.welvora.mypricelist.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** material3 Text, its font weight given under the short name S1.s_2. */
@Composable
internal fun Text(
    text: String,
    color: Color,
    fontSize: TextUnit,
    fontWeight: S1.s_2,
    fontFamily: FontFamily,
    textAlign: TextAlign,
    style: TextStyle,
) = androidx.compose.material3.Text(
    text,
    color = color,
    fontSize = fontSize,
    fontWeight = fontWeight.real(),
    fontFamily = fontFamily,
    textAlign = textAlign,
    style = style,
)

/** Color.copy(alpha) of a colour held as its packed long (k1.t_2's constants). */
internal fun Long.copy(alpha: Float): Color = Color(toULong()).copy(alpha = alpha)
