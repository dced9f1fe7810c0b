/*
 * Recomputes the invoice's tax, discount and grand total from the states passed in, writing the
 * results back into them. A first pass uses the existing discount; the second recomputes the
 * discount from taxDiscount and taxRateType and overwrites all three outputs. Example: subtotal
 * 200, a "percentage" discount of 10, tax rate "5" and delivery "15" give discount 20, taxable
 * 180, tax 9 and total 204.
 */
package app.invoice

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import app.currency.Tax
import kotlin.math.min

internal suspend fun updateTotals(invoiceSubtotal: MutableDoubleState, invoiceTotal: MutableDoubleState, invoiceDiscountTotal: MutableDoubleState, taxRate: MutableState<Tax?>, taxTotal: MutableDoubleState, deliveryCost: MutableState<String>, taxDiscount: MutableState<String>, taxRateType: MutableState<String>) {
    val taxResult = (invoiceSubtotal.doubleValue - invoiceDiscountTotal.doubleValue) * ((taxRate.value?.value ?: "0").toDouble() / 100)
    taxTotal.doubleValue = taxResult

    // Empty or non-numeric delivery text counts as 0.
    val deliveryCostResult = (deliveryCost.value).toDoubleOrNull() ?: 0.0
    invoiceTotal.doubleValue = taxTotal.doubleValue + (invoiceSubtotal.doubleValue - invoiceDiscountTotal.doubleValue) + deliveryCostResult

    val subTotal = invoiceSubtotal.doubleValue

    val taxDiscountValue = (taxDiscount.value).toDoubleOrNull() ?: 0.0

    val taxDiscountAmount = if (taxRateType.value == "percentage") {
        (taxDiscountValue / 100) * subTotal
    } else {
        // A fixed discount is capped at the subtotal, so 250 off a 200 subtotal becomes 200.
        min(taxDiscountValue, subTotal)
    }

    val totalDiscountApplied = subTotal - taxDiscountAmount
    val calculatedTaxRate = ((taxRate.value?.value ?: "0").toDouble() / 100) * totalDiscountApplied

    val delCost = (deliveryCost.value).toDoubleOrNull() ?: 0.0

    invoiceDiscountTotal.doubleValue = taxDiscountAmount
    taxTotal.doubleValue = calculatedTaxRate
    // These writes replace the first-pass values, so only the second-pass figures remain.
    invoiceTotal.doubleValue = totalDiscountApplied + calculatedTaxRate + delCost
}
