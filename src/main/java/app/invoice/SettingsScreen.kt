/*
 * Draws one of two screens, chosen by the caseIndex that each public constructor fixes. The
 * nine-argument constructor gives case 0, which is Content: a search bar, a categorized product
 * list and a floating add button. The eight-argument constructor gives case 1, which is Options: a
 * scrolling list with account, currency, item-list toggles, item-detail toggles and info rows. The
 * shared loosely typed fields hold different objects per case, and each composable casts them
 * back, so a field is only valid in the branch that matches the constructor that filled it.
 * Callers invoke the instance like a composable function, passing the scaffold padding.
 */
package app.invoice

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import app.actions.ItemAction
import app.currency.Currency
import app.currency.Product
import app.currency.SettingsViewModel
import app.ui2.ComposeScreens
import app.ui2.SearchComposables
import app.invoice.StateUpdater
import org.json.JSONObject

class SettingsScreen private constructor(
    private val caseIndex: Int,
    private val context: Context,
    private val activity: Activity,
    // Case 0: search query state; case 1: account state.
    private val queryOrAccountState: MutableState<*>,
    // Case 0: item list state; case 1: currency state.
    private val itemsOrCurrencyState: MutableState<*>,
    private val selection: SettingsViewModel,
    // Case 0: state handed to the item action; case 1: scroll state.
    private val clickOrScrollState: Any?,
    // Case 0: sort selection state; case 1: privacy policy address.
    private val sortOrPrivacyUrl: Any?,
    // Case 0: currency state; case 1: version name.
    private val currencyOrVersion: Any?,
    // Case 0: the sort option the list sorts by (the main screen's "Sort by" choice).
    private val sortOption: State<String>? = null,
) {
    /**
     * Sets caseIndex to 0 and fills every shared slot with its case-0 object, including
     * sortOption, which Content dereferences with !!.
     */
    constructor(
        context: Context,
        queryState: MutableState<String>,
        activity: Activity,
        selection: SettingsViewModel,
        itemsState: MutableState<List<Product>>,
        clickState: MutableState<*>,
        sortState: MutableState<Set<String>>,
        currencyState: MutableState<Currency>,
        sortOption: State<String>,
    ) : this(0, context, activity, queryState, itemsState, selection, clickState, sortState, currencyState, sortOption)

    /**
     * Sets caseIndex to 1 and leaves sortOption at its null default; Options never reads it.
     */
    constructor(
        scrollState: ScrollState,
        context: Context,
        activity: Activity,
        privacyUrl: String,
        versionName: String,
        accountState: MutableState<JSONObject?>,
        currencyState: MutableState<Currency>,
        selection: SettingsViewModel,
    ) : this(1, context, activity, accountState, currencyState, selection, scrollState, privacyUrl, versionName)

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Any index other than 0 shows Options, and the public constructors only produce 0 or 1.
        when (caseIndex) {
            0 -> Content(padding)
            else -> Options(padding)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(padding: PaddingValues) {
        // These casts are unchecked because of generic erasure, so a mismatched type argument is
        // only noticed later, where a value is used.
        val queryState = queryOrAccountState as MutableState<String>
        val itemsState = itemsOrCurrencyState as MutableState<List<Product>>
        val clickState = clickOrScrollState as MutableState<*>
        val sortState = sortOrPrivacyUrl as MutableState<Set<Int>>
        val currencyState = currencyOrVersion as MutableState<Currency>

        // Bottom padding is forced to 0 so the list can reach the screen edge. The button below
        // handles the navigation bar itself.
        Column(
            modifier = Modifier.padding(
                start = padding.calculateStartPadding(LocalLayoutDirection.current),
                top = padding.calculateTopPadding(),
                end = padding.calculateEndPadding(LocalLayoutDirection.current),
                bottom = 0.dp,
            )
        ) {
            // The Box lets the floating button overlay the list, aligned to the bottom end corner.
            Box(modifier = Modifier.fillMaxSize()) {
                Column(modifier = Modifier.fillMaxSize()) {
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.1f),
                    )
                    // The search bar and the list below share queryState, so the list is
                    // recomposed with the current query value.
                    app.ui2.ScanSearchBar(queryState)
                    Column(modifier = Modifier.fillMaxSize()) {
                        // Each argument reads a state's value during composition, so a change to
                        // the query, items, sort option, sort set or currency recomposes the list.
                        // The ItemAction is remembered with context and activity as keys, so it is
                        // rebuilt only when one of those changes. Changing clickState alone does
                        // not rebuild it.
                        ComposeScreens.showCategorizedItems(
                            queryState.value,
                            itemsState.value,
                            remember(context, activity) { ItemAction(context, activity, clickState, 11) },
                            sortOption!!.value,
                            sortState.value,
                            currencyState.value,
                            selection,
                        )
                    }
                }
                // The inset is measured here because the column above dropped the bottom padding.
                val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                // offset(y = -bottomInset) lifts the button above the navigation bar. For example,
                // a 48dp inset moves it 48dp higher, on top of the 16dp margin. onClick must be a
                // () -> Unit, so the remembered StateUpdater instance is used as that function
                // type.
                FloatingActionButton(
                    onClick = remember(context) { StateUpdater(context, 10) },
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(16.dp)
                        .size(60.dp)
                        .offset(y = -bottomInset),
                    shape = CircleShape,
                    containerColor = Color.Blue,
                    elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 6.dp),
                ) {
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Options(padding: PaddingValues) {
        // Same unchecked-cast rule as in Content. Calling this on a case-0 instance would fail at
        // the ScrollState cast.
        val scrollState = clickOrScrollState as ScrollState
        val privacyUrl = sortOrPrivacyUrl as String
        val versionName = currencyOrVersion as String
        val accountState = queryOrAccountState as MutableState<JSONObject?>
        val currencyState = itemsOrCurrencyState as MutableState<Currency>

        // Unlike Content, the full padding, bottom included, is applied here.
        Column(modifier = Modifier.padding(padding)) {
            HorizontalDivider(
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.1f),
            )
            // The scroll position lives in the caller's scrollState, so it outlives recompositions
            // of this column.
            Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
                SectionHeader("Account")
                // getJSONObject never returns null, so the ?. only covers a null account, and that
                // case shows the fallback text. With an account present, getJSONObject throws if
                // "user" is absent, and optString gives an empty string rather than null for a
                // missing key.
                val name = accountState.value?.getJSONObject("user")?.optString("name") ?: "Sign In"
                val email = accountState.value?.getJSONObject("user")?.optString("email")
                    ?: "Tap to sign in with your account"
                SettingsItem(name, email, true, remember(context) { StateUpdater(context, 12) })

                SectionHeader("General")
                // For a currency whose name is "Euro" and symbol "€", this reads "Euro (€)".
                val currencyText = "${currencyState.value.name} (${currencyState.value.symbol})"
                SettingsItem("Currency", currencyText, true, remember(context) { StateUpdater(context, 13) })

                SectionHeader("Item List")
                // Each option carries a distinct key string, and ToggleItem receives it together
                // with the shared selection view model.
                val itemListOptions = listOf(
                    ToggleOption("Show Cost Price", "Show cost price in item list", "item_list_show_cost_price"),
                    ToggleOption("Show Sale Price", "Show sale price in item list", "item_list_show_sale_price"),
                    ToggleOption("Show Size/Weight", "Show size/weight in item list", "item_list_show_size_weight"),
                    ToggleOption("Show Quantity", "Show quantity in item list", "item_list_show_quantity"),
                    ToggleOption("Show Label Color", "Show label color in item list", "item_list_show_label_color"),
                    ToggleOption("Show Thumbnail", "Show thumbnail in item list", "item_list_show_thumbnail"),
                )
                // Only the final option gets true for the last-item flag. With these six options,
                // that is index 5.
                itemListOptions.forEachIndexed { index, option ->
                    ToggleItem(option, selection, index == itemListOptions.lastIndex)
                }

                SectionHeader("Item Details")
                // Same pattern with four options, so only index 3 is passed true.
                val itemDetailsOptions = listOf(
                    ToggleOption("Show Cost Price", "Show cost price in item details", "item_details_show_cost_price"),
                    ToggleOption("Show Sale Price", "Show sale price in item details", "item_details_show_sale_price"),
                    ToggleOption(
                        "Show Created/Updated Date",
                        "Show created/updated date in item details",
                        "item_details_show_created_updated_date",
                    ),
                    ToggleOption(
                        "Show Description",
                        "Show description in item details",
                        "item_details_show_description",
                    ),
                )
                itemDetailsOptions.forEachIndexed { index, option ->
                    ToggleItem(option, selection, index == itemDetailsOptions.lastIndex)
                }

                SectionHeader("Info")
                // The handler is remembered with context as key, so it is recreated only when
                // context changes.
                SettingsItem(
                    "Help & Support",
                    "Tap to contact us",
                    false,
                    remember(context) { StateUpdater(context, 14) },
                )
                // This handler is keyed on activity rather than context, because ActivityLauncher
                // is built from the activity.
                SettingsItem(
                    "Rate This App",
                    "Tap to rate on Google Play",
                    false,
                    remember(activity) { ActivityLauncher(activity, 2) },
                )
                // The opener is keyed on both privacyUrl and context, so a new address produces a
                // new opener.
                SettingsItem(
                    "Privacy Policy",
                    "Tap to view",
                    false,
                    remember(privacyUrl, context) { LinkOpener(context, privacyUrl, 1) },
                )
                // remember { {} } keeps one empty lambda across recompositions, so tapping the
                // version row does nothing.
                SettingsItem("Version", versionName, true, remember { {} })
            }
        }
    }
}
