/** material3 Text with its font weight given under its short name (S1.s_2), as app.invoice's Kotlin texts call it. */
package app.invoice

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

@Composable
internal fun Text(text: String, color: Color, fontSize: TextUnit, fontWeight: S1.s_2, fontFamily: FontFamily) =
    androidx.compose.material3.Text(text, color = color, fontSize = fontSize, fontWeight = fontWeight.real(), fontFamily = fontFamily)
