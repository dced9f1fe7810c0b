/*
 * Pairs a numeric id with an optional, nullable title.
 */
package app.invoice

data class Selection(
    val id: Int,
    val title: String?
)
