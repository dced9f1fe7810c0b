/** One row of the currency list (ComposeScreens.showSearchResults): the name, the symbol, a divider; a tap hands the currency on. */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.currency.Currency

@Composable
fun CurrencyRow(currency: Currency, onItemClick: (Currency) -> Unit, dividerColor: Color) {
    // The click sits on the outer Column, so a tap anywhere on the row, the divider included,
    // passes this row's currency to onItemClick.
    Column(Modifier.fillMaxWidth().clickable { onItemClick(currency) }) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
            // weight(1f) gives the name all the width the symbol leaves over. This keeps the
            // symbol at the right edge, and a long name wraps inside that width.
            Text(currency.name, Modifier.weight(1f), color = MaterialTheme.colorScheme.onPrimary)
            Text(currency.symbol, color = MaterialTheme.colorScheme.onPrimary)
        }
        // The caller picks the divider colour, so the whole list can share one. It is 1dp thick
        // and spans the Column's full width.
        HorizontalDivider(thickness = 1.dp, color = dividerColor)
    }
}
