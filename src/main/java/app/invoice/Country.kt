/*
 * Value type pairing a numeric country id with its display title.
 */
package app.invoice

data class Country(val id: Int, val title: String)
