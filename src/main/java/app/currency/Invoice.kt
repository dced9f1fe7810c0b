package app.currency

/**
 * discount, shipping and status are strings here, though tbl_invoicelist stores them as REAL and
 * INTEGER.
 */
data class Invoice(
    @JvmField val id: Int,
    val itemId: Int,
    val title: String,
    @JvmField val name: String,
    @JvmField val date: String,
    val billTo: String,
    val billFrom: String,
    val discount: String,
    val discountType: String,
    val tax: String,
    val shipping: String,
    val signature: String,
    val notes: String,
    @JvmField val status: String,
)

/** The name the invoice lists and queries use for an Invoice. */
typealias InvoiceRecord = Invoice
