/** material3 Text for a label that may be null (a product's name), as the product rows call it. */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Text("$text"): a null label shows as the string template makes it. */
@Composable
internal fun Text(
    text: String?,
    fontSize: TextUnit,
    color: Color,
    modifier: Modifier,
    fontWeight: FontWeight,
    fontFamily: FontFamily,
    lineHeight: TextUnit,
    overflow: TextOverflow,
    maxLines: Int,
) = androidx.compose.material3.Text(
    "$text",
    modifier = modifier,
    color = color,
    fontSize = fontSize,
    fontWeight = fontWeight,
    fontFamily = fontFamily,
    lineHeight = lineHeight,
    overflow = overflow,
    maxLines = maxLines,
)
