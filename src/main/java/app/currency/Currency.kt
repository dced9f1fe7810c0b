package app.currency

/**
 * A plain value pair of a currency name and its display symbol.
 */
data class Currency(
    @JvmField val name: String,
    val symbol: String
) {
    /** The symbol, as the currency lists show it after the name. */
    @JvmField val code: String = symbol
}
