package app.currency

/** The category swatch colour of [colorId] (hex digits) as a packed colour value: [parseHexColor] for the draw blocks that take a Long. */
fun categoryColor(colorId: String): Long = parseHexColor(colorId).value.toLong()
