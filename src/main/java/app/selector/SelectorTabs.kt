/** SelectorTabs: the tab row of ClientDetailsForm's selector screen (a Material3 TabRow of the items, the selected one marked). */
package app.selector

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.currency.composeWith

object SelectorTabs {
    /** show(items, selectedIndex, onSelect): a tab per item; a click hands its index to onSelect. */
    @JvmStatic
    fun show(items: List<*>?, selectedIndex: Int, onSelect: g9.b_2, composer: Composer, changed: Int) {
        composeWith(composer) { Tabs(items.orEmpty(), selectedIndex, onSelect) }
    }

    @Composable
    private fun Tabs(items: List<*>, selectedIndex: Int, onSelect: g9.b_2) {
        TabRow(selectedTabIndex = selectedIndex) {
            items.forEachIndexed { index, item ->
                Tab(selected = index == selectedIndex, onClick = { onSelect(index) }, text = { Text(item.toString()) })
            }
        }
    }
}
