/** parseHexColor for a colour id that may be null (Product.colorId): null reads as no valid colour, the default grey. */
package app.currency

import androidx.compose.ui.graphics.Color

/** parseHexColor("$hex"): a null id gives "#null", which fails to parse like any bad id. */
@JvmName("parseNullableHexColor")
fun parseHexColor(hex: String?): Color = parseHexColor("$hex")
