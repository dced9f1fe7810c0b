/*
 * Models one invoice line and derives a line total plus optional discount and tax labels from it;
 * the total applies the discount first, so tax is charged on the discounted amount.
 */
package app.currency

data class InvoiceItem(
        val id: Int,
        val itemId: Int,
        val name: String?,
        val price: Double,
        val quantity: String?,
        val discount: Double,
        val discountType: String?,
        val tax: Double,
        val dateAdded: Long,
        val dateUpdated: Long
) {

    fun discountLabel(): String? {
        val text: String?
        text = when {
            discount > 0 -> {
                when {
                    // discountType is read only when discount is positive; a null type then
                    // throws.
                    discountType!!.lowercase() == "percentage" -> {
                        "Discount (" + discount + "%)"
                    }
                    else -> {
                        "Discount"
                    }
                }
            }
            else -> {
                null
            }
        }
        return text
    }

    val total: Double
        get() {
            val qty = quantity!!.toDouble()
            var total = qty * price

            // Example: quantity "2", price 10, a 10 percentage discount and tax 5 give 20, then
            // 18, then 18.9; any other type subtracts discount as a flat sum.
            total = when (discountType!!.lowercase()) {
                "percentage" -> total - discount / 100 * total
                else -> total - discount
            }

            total += tax / 100 * total

            return total
        }

    fun taxLabel(): String? {
        val text: String?
        text = if (tax > 0) {
            "Tax (" + tax + "%)"
        } else {
            null
        }
        return text
    }
}
