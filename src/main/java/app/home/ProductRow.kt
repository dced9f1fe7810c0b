/** An item of the home list (showCategorizedItems): its name, and the price, stock, UPC, category and description columns the settings show. */
package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.currency.AppPalette
import app.currency.Currency
import app.currency.Product

/** One item row; a recently updated item (its id in updatedItemIds) shows its name in the accent color. */
@Composable
fun ProductRow(
    product: Product,
    updatedItemIds: Set<Int>,
    onItemClick: (Product) -> Unit,
    showCategory: Boolean,
    selectedCurrency: Currency,
    showDescription: Boolean,
    colors: AppPalette,
    showCostPrice: Boolean,
    showSalePrice: Boolean,
    showStock: Boolean,
    showUpc: Boolean,
) {
    // The click covers the whole row and hands back this product. The padding comes after
    // clickable, so the padded area is part of the touch target.
    Row(Modifier.fillMaxWidth().clickable { onItemClick(product) }.padding(15.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text column all the width the price column leaves, which pushes the
        // prices to the end edge.
        Column(Modifier.weight(1f)) {
            // A null name shows as empty text. An item whose id is in updatedItemIds gets the
            // accent colour, and every other item gets textPrimary.
            Text(
                product.name.orEmpty(),
                fontWeight = FontWeight.SemiBold,
                color = if (product.id in updatedItemIds) colors.accent else colors.textPrimary,
            )
            // The category shows whenever its flag is on, even if it is empty. Description and UPC
            // are skipped when their text is empty, even with the flag on.
            if (showCategory) Text(product.catName.orEmpty(), fontSize = 12.sp, color = colors.label)
            if (showDescription && product.description.isNotEmpty()) Text(product.description, fontSize = 12.sp, color = colors.label)
            if (showUpc && product.upc.isNotEmpty()) Text("UPC: ${product.upc}", fontSize = 12.sp, color = colors.label)
        }
        Column(horizontalAlignment = Alignment.End) {
            // The symbol is placed directly before the raw value, e.g. symbol "₹" and sale price
            // 120 give "₹120". No number formatting is applied.
            if (showSalePrice) Text("${selectedCurrency.symbol}${product.salePrice}", fontWeight = FontWeight.SemiBold, color = colors.textPrimary)
            if (showCostPrice) Text("Cost: ${selectedCurrency.symbol}${product.costPrice}", fontSize = 12.sp, color = colors.label)
            // qty is shown as stored, so an empty value gives just "Stock: ".
            if (showStock) Text("Stock: ${product.qty}", fontSize = 12.sp, color = colors.label)
        }
    }
    // The divider sits outside the Row, so the composable emits two siblings into the caller's
    // layout, and the line falls under each item.
    HorizontalDivider()
}
