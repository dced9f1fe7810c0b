package app.currency

/**
 * discount, shipping and status are strings here, though tbl_invoicelist stores them as REAL and
 * INTEGER.
 */
data class Invoice(
    val id: Int,
    val itemId: Int,
    val title: String,
    val name: String,
    val date: String,
    val billTo: String,
    val billFrom: String,
    val discount: String,
    val discountType: String,
    val tax: String,
    val shipping: String,
    val signature: String,
    val notes: String,
    val status: String,
)
