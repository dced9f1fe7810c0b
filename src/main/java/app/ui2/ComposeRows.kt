/** The rows and buttons ComposeScreens' lists and bottom bar draw: TabButton, CategoryCard, CategoryRow, CategoryChip, InvoiceRow. */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.currency.Category
import app.currency.InvoiceRecord

/** One tab of the bottom bar (an element of NavItems.all): its icon (filled when selected) over its title. */
@Composable
fun TabButton(
    item: Any?,
    selectedItem: NavItem,
    onClick: () -> Unit,
    fontFamily: FontFamily,
    selectedColor: Color,
    unselectedColor: Color,
) {
    val tab = item as NavItem
    val selected = tab == selectedItem
    val color = if (selected) selectedColor else unselectedColor
    Column(Modifier.clickable(onClick = onClick).padding(horizontal = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon((if (selected) tab.filledIcon else tab.outlinedIcon).real(), contentDescription = null, tint = color)
        Text(tab.title, color = color, fontSize = 11.sp, fontFamily = fontFamily)
    }
}

/** A category of the categories tab: its name and how many items it holds. */
@Composable
fun CategoryCard(category: Category, onItemClick: (Category) -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 6.dp)
            .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(12.dp))
            .clickable { onItemClick(category) }.padding(15.dp),
    ) {
        Text(category.name, fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text("${category.count} items", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** A category as a list row: its name and its item count. */
@Composable
fun CategoryRow(category: Category, onItemClick: (Category) -> Unit) {
    Row(Modifier.fillMaxWidth().clickable { onItemClick(category) }.padding(15.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(category.name, modifier = Modifier.weight(1f))
        Text("${category.count}", fontSize = 12.sp)
    }
    HorizontalDivider()
}

/** A category chip of the home tab's chips row. */
@Composable
fun CategoryChip(category: Category, selected: Boolean, onClick: () -> Unit) {
    FilterChip(selected = selected, onClick = onClick, label = { Text("${category.name} (${category.count})") })
}

/** An invoice of the invoices tab: its number, its date and its Paid/Unpaid badge (as InvoiceItemRenderer draws it). */
@Composable
fun InvoiceRow(invoice: InvoiceRecord, onItemClick: (InvoiceRecord) -> Unit) {
    Row(Modifier.fillMaxWidth().clickable { onItemClick(invoice) }.padding(15.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(invoice.name, color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.8f), fontWeight = FontWeight.SemiBold)
            Text("Invoice Date: " + invoice.date, color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.5f), fontSize = 12.sp)
        }
        Spacer(Modifier.width(8.dp))
        ComposeScreens.showPriceLabel(invoice.status)
    }
    HorizontalDivider()
}
