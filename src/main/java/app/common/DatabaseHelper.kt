/** The app's database helper under the name the export task uses. */
package app.common

/** The same helper as PriceListDatabase (pricelistdata.db). */
typealias DatabaseHelper = app.currency.PriceListDatabase

/** String joining as the price labels call it. */
object Strings {
    /** a and b joined as a Kotlin string template joins them. */
    @JvmStatic
    fun concat(a: String?, b: String?): String = "$a$b"
}
