/** The line-item form's total: recomputed when price, quantity, discount or tax change (NumericInputFilter, HeaderPrefsLoader). */
package app.invoice

import androidx.compose.runtime.MutableState
import app.currency.InvoiceItem
import java.util.Locale

/**
 * Writes into [total] the line total InvoiceItem.total gives for these fields (quantity times
 * price, less the discount as a percentage or a flat amount, plus the tax percentage on the rest),
 * with two decimals. Empty or unparsable fields count as 0.
 */
fun recalculateTotals(
    price: MutableState<String>,
    quantity: MutableState<String>,
    discount: MutableState<String>,
    tax: MutableState<String>,
    discountType: MutableState<String>,
    total: MutableState<String>
) {
    val item = InvoiceItem(
        0, 0, null,
        price.value.toDoubleOrNull() ?: 0.0,
        (quantity.value.toDoubleOrNull() ?: 0.0).toString(),
        discount.value.toDoubleOrNull() ?: 0.0,
        discountType.value,
        tax.value.toDoubleOrNull() ?: 0.0,
        0L, 0L
    )
    total.value = "%.2f".format(item.total)
}

/**
 * Run when the form opens with a stored item: a discount above its limit (100 for "percentage",
 * price times quantity for a flat one) is cut to the limit as the discount field cuts it, then the
 * total is recomputed.
 */
fun MutableState<String>.validateAndFixTotals(
    quantity: MutableState<String>,
    discount: MutableState<String>,
    tax: MutableState<String>,
    discountType: MutableState<String>,
    total: MutableState<String>
) {
    val value = discount.value.toDoubleOrNull() ?: 0.0
    if (discountType.value == "percentage") {
        if (value > 100.0) {
            discount.value = "100"
        }
    } else {
        val maximum = (this.value.toDoubleOrNull() ?: 0.0) * (quantity.value.toDoubleOrNull() ?: 0.0)
        if (value > maximum) {
            discount.value = "%.2f".format(Locale.ROOT, maximum)
        }
    }
    recalculateTotals(this, quantity, discount, tax, discountType, total)
}
