/** Fixed values of the invoice pages. */
package app.currency

object Constants {
    /** What the invoice preview's setPaidStamp shows on a paid invoice. */
    const val paidStamp = "PAID"
}
