/*
 * Cleans a raw text-field value into a numeric string, writes it to unitPrice and recomputes the
 * totals through recalculateTotals. fractionDigits picks the rule: 0 keeps a decimal number, 1
 * keeps a whole number of at least 1, and any other value keeps a decimal capped at 100. Each mode
 * passes the states to recalculateTotals in a different order. A result longer than 16 characters
 * is dropped without touching any state.
 */
package app.invoice

import androidx.compose.runtime.MutableState

class NumericInputFilter(
    val unitPrice: MutableState<String>,
    val quantity: MutableState<String>,
    val discountPer: MutableState<String>,
    val subTotal: MutableState<String>,
    val discountAmt: MutableState<String>,
    val total: MutableState<String>,
    val fractionDigits: Int
) : (String) -> Unit {

    override fun invoke(newValue: String) {
        when (fractionDigits) {
            0 -> {
                val builder = StringBuilder()
                newValue.forEachIndexed { index, ch ->
                    if (ch.isDigit()) {
                        builder.append(ch)
                    } else if (ch == '.' && !newValue.substring(0, index).contains('.')) {
                        // only the first decimal point of the input is kept
                        builder.append(ch)
                    }
                }
                var text = builder.toString()
                if (text == ".") {
                    text = ""
                }
                // Example: "12a.3.4" filters to "12.34" and is stored. A 17-character result
                // leaves every state unchanged.
                if (text.length <= 16) {
                    unitPrice.value = text
                    // Any edit in this mode resets the quantity slot to "0" before the totals are
                    // recomputed; this mode hands that slot to recalculateTotals as the discount.
                    quantity.value = "0"
                    recalculateTotals(unitPrice, discountPer, quantity, subTotal, discountAmt, total)
                }
            }
            1 -> {
                val builder = StringBuilder()
                for (ch in newValue) {
                    if (ch.isDigit()) {
                        builder.append(ch)
                    }
                }
                var text = builder.toString()
                if (text.length <= 16) {
                    if (text.isEmpty()) {
                        text = ""
                    } else if (text.toLong() == 0L) {
                        text = "1"
                    }
                    unitPrice.value = text
                    recalculateTotals(quantity, unitPrice, discountPer, subTotal, discountAmt, total)
                }
            }
            else -> {
                val builder = StringBuilder()
                newValue.forEachIndexed { index, ch ->
                    if (ch.isDigit()) {
                        builder.append(ch)
                    } else if (ch == '.' && !newValue.substring(0, index).contains('.')) {
                        // only the first decimal point of the input is kept
                        builder.append(ch)
                    }
                }
                var text = builder.toString()
                val onlyDot = text == "."
                var limited = ""
                if (onlyDot) {
                    text = ""
                }
                val number = text.toDoubleOrNull()
                if (number != null) {
                    // values above 100 are capped
                    limited = if (number > 100.0) "100" else text
                }
                // The length check runs on the capped text. "150" stores "100", but
                // "100.0000000000000" is not above 100, so it keeps its 17 characters and is
                // rejected.
                if (limited.length <= 16) {
                    unitPrice.value = limited
                    recalculateTotals(quantity, discountPer, subTotal, unitPrice, discountAmt, total)
                }
            }
        }
    }
}
