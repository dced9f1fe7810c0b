package app.currency

/**
 * A plain value pair of a currency name and its display symbol.
 */
data class Currency(
    val name: String,
    val symbol: String
)
