/*
 * Mirrors ten Boolean display switches from SharedPreferences into state flows for the item list
 * and item details screens. Each flow starts from the stored value or its own default. The
 * ViewModel registers itself as a listener, so later writes to those keys update the matching
 * flow, and onCleared removes the listener. Short-name properties expose the same item-list flows
 * to other readers.
 */
package app.currency

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Every flow reads from, and listens to, this single preferences instance.
 */
class SettingsViewModel(val preferences: SharedPreferences) : ViewModel(), currency.ContentPublicKey,
    SharedPreferences.OnSharedPreferenceChangeListener
{
    // Each private flow is seeded once from its key with its own default; after that, only
    // onSharedPreferenceChanged changes it.
    private val itemListShowCostPriceFlow: MutableStateFlow<Boolean> = MutableStateFlow(preferences.getBoolean("item_list_show_cost_price", false))
    // Each public state is the same flow object as its private field, so readers see every update
    // the listener makes.
    val itemListShowCostPriceState = itemListShowCostPriceFlow

    private val itemListShowSalePriceFlow: MutableStateFlow<Boolean> = MutableStateFlow(preferences.getBoolean("item_list_show_sale_price", true))
    val itemListShowSalePriceState = itemListShowSalePriceFlow

    private val itemListShowSizeWeightFlow: MutableStateFlow<Boolean> = MutableStateFlow(preferences.getBoolean("item_list_show_size_weight", true))
    val itemListShowSizeWeightState = itemListShowSizeWeightFlow

    private val itemListShowQuantityFlow: MutableStateFlow<Boolean> = MutableStateFlow(preferences.getBoolean("item_list_show_quantity", false))
    val itemListShowQuantityState = itemListShowQuantityFlow

    private val itemListShowLabelColorFlow: MutableStateFlow<Boolean> = MutableStateFlow(preferences.getBoolean("item_list_show_label_color", true))
    val itemListShowLabelColorState = itemListShowLabelColorFlow

    private val itemListShowThumbnailFlow: MutableStateFlow<Boolean> = MutableStateFlow(preferences.getBoolean("item_list_show_thumbnail", true))
    val itemListShowThumbnailState = itemListShowThumbnailFlow

    private val itemDetailsShowCostPriceFlow: MutableStateFlow<Boolean> = MutableStateFlow(preferences.getBoolean("item_details_show_cost_price", true))
    val itemDetailsShowCostPriceState = itemDetailsShowCostPriceFlow

    private val itemDetailsShowSalePriceFlow: MutableStateFlow<Boolean> = MutableStateFlow(preferences.getBoolean("item_details_show_sale_price", true))
    val itemDetailsShowSalePriceState = itemDetailsShowSalePriceFlow

    private val itemDetailsShowCreatedUpdatedDateFlow: MutableStateFlow<Boolean> = MutableStateFlow(preferences.getBoolean("item_details_show_created_updated_date", false))
    val itemDetailsShowCreatedUpdatedDateState = itemDetailsShowCreatedUpdatedDateFlow

    private val itemDetailsShowDescriptionFlow: MutableStateFlow<Boolean> = MutableStateFlow(preferences.getBoolean("item_details_show_description", true))
    val itemDetailsShowDescriptionState = itemDetailsShowDescriptionFlow

    /** The item list's flows under the short names the list content reads. */
    val showCostPrice get() = itemListShowCostPriceState
    val showSalePrice get() = itemListShowSalePriceState
    // Stock maps to the item-list quantity switch.
    val showStock get() = itemListShowQuantityState
    /** The row's label-colour stripe (ProductListItem's dividerVisible). */
    val showCategory get() = itemListShowLabelColorState
    /** The row's thumbnail (ProductListItem's imageVisible). */
    val showDescription get() = itemListShowThumbnailState
    /** The row's size/weight line, the one item-list switch left. */
    val showUpc get() = itemListShowSizeWeightState

    /** The preferences under the name the settings actions read. */
    val prefs get() = preferences

    init {
        // Registered at construction, so changes made while the ViewModel lives reach the flows.
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops updates to a cleared ViewModel, whose viewModelScope has already been cancelled.
        preferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // A null key names no preference, so nothing is updated.
        if (key == null) return
        val newValue: Boolean
        try {
            // Read for any key, even one with no matching flow; the default false applies when the
            // key has been removed.
            newValue = preferences.getBoolean(key, false)
            // The value is read before launching, so the coroutine sets what was stored when the
            // change was reported; viewModelScope runs it on the main thread.
            viewModelScope.launch {
                // Keys with no matching branch are ignored.
                when (key) {
                    "item_list_show_cost_price" -> itemListShowCostPriceFlow.value = newValue
                    "item_list_show_sale_price" -> itemListShowSalePriceFlow.value = newValue
                    "item_list_show_size_weight" -> itemListShowSizeWeightFlow.value = newValue
                    "item_list_show_quantity" -> itemListShowQuantityFlow.value = newValue
                    "item_list_show_label_color" -> itemListShowLabelColorFlow.value = newValue
                    "item_list_show_thumbnail" -> itemListShowThumbnailFlow.value = newValue
                    "item_details_show_cost_price" -> itemDetailsShowCostPriceFlow.value = newValue
                    "item_details_show_sale_price" -> itemDetailsShowSalePriceFlow.value = newValue
                    "item_details_show_created_updated_date" -> itemDetailsShowCreatedUpdatedDateFlow.value = newValue
                    "item_details_show_description" -> itemDetailsShowDescriptionFlow.value = newValue
                }
            }
        } catch (ex: ClassCastException) {
            // The preference under this key holds a non-Boolean value
            Log.w("SettingsViewModel", "Preference $key is not a Boolean, ignoring")
        }
    }

    companion object {
        /** The current theme's palette, as the main scaffold (app.invoice.MainContentLambda) reads its dialogs' colour. */
        @JvmStatic
        fun palette(composer: androidx.compose.runtime.Composer): app.items.AppColors = paletteOf(composer)
    }
}
