/** The settings page's rows (SettingsScreen.Options): section headers, tappable rows, and switches bound to app_settings keys. */
package app.invoice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.edit
import app.currency.SettingsViewModel
import app.currency.appColors
import kotlinx.coroutines.flow.StateFlow

/** A switch's text and the app_settings key it sets; SettingOption under the name SettingsScreen uses. */
internal typealias ToggleOption = SettingOption

/** The "Rate This App" action (ActivityAction 2: the store page, or the web page where no store app answers). */
typealias ActivityLauncher = ActivityAction

/** A section's title above its rows. */
@Composable
fun SectionHeader(title: String) {
    Text(
        title,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 6.dp),
        color = appColors().accent,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
    )
}

/** A row with a title and a subtitle; a tap runs [onClick]. A divider follows every row but a section's last. */
@Composable
fun SettingsItem(title: String, subtitle: String, isLast: Boolean, onClick: () -> Any?) {
    Column(Modifier.fillMaxWidth().clickable { onClick() }) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(title, color = MaterialTheme.colorScheme.onPrimary, fontSize = 16.sp)
            Text(subtitle, color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.6f), fontSize = 13.sp)
        }
        if (!isLast) RowDivider()
    }
}

/** A row with a switch showing the option's app_settings key; turning it writes the key, and the view model's flow follows. */
@Composable
internal fun ToggleItem(option: ToggleOption, viewModel: SettingsViewModel, isLast: Boolean) {
    val checked by switchFlow(viewModel, option.prefKey).collectAsState()
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(option.title, color = MaterialTheme.colorScheme.onPrimary, fontSize = 16.sp)
                Text(option.subtitle, color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.6f), fontSize = 13.sp)
            }
            Switch(checked = checked, onCheckedChange = { on -> viewModel.preferences.edit { putBoolean(option.prefKey, on) } })
        }
        if (!isLast) RowDivider()
    }
}

/** A titled switch whose change goes to [onChange] (the export options' and the sort bar's switches). */
@Composable
fun SwitchRow(title: String, checked: Boolean, onChange: (Boolean) -> Any?) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), color = MaterialTheme.colorScheme.onPrimary, fontSize = 16.sp)
        Switch(checked = checked, onCheckedChange = { onChange(it) })
    }
}

@Composable
private fun RowDivider() {
    HorizontalDivider(thickness = 1.dp, color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.1f))
}

/** The view model's flow of an app_settings switch key. */
private fun switchFlow(model: SettingsViewModel, key: String): StateFlow<Boolean> = when (key) {
    "item_list_show_cost_price" -> model.itemListShowCostPriceState
    "item_list_show_sale_price" -> model.itemListShowSalePriceState
    "item_list_show_size_weight" -> model.itemListShowSizeWeightState
    "item_list_show_quantity" -> model.itemListShowQuantityState
    "item_list_show_label_color" -> model.itemListShowLabelColorState
    "item_list_show_thumbnail" -> model.itemListShowThumbnailState
    "item_details_show_cost_price" -> model.itemDetailsShowCostPriceState
    "item_details_show_sale_price" -> model.itemDetailsShowSalePriceState
    "item_details_show_created_updated_date" -> model.itemDetailsShowCreatedUpdatedDateState
    else -> model.itemDetailsShowDescriptionState
}
