/** app.invoice.MainScaffoldContent: the main scaffold's body (MainContentLambda shape 1), the selected tab's page. */
package app.invoice

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.currency.Currency
import app.currency.Category
import app.currency.CurrencyStore
import app.currency.InvoiceRecord
import app.currency.Product
import app.currency.SettingsViewModel
import app.items.ItemDetailsSheet
import app.ui2.CategoriesNavItem
import app.ui2.ComposeScreens
import app.ui2.HomeItem
import app.ui2.InvoicesItem
import app.ui2.NavItem
import currency.ContentPublicKey
import launcher.FileImportLauncher

/**
 * [source] is the display settings (a SettingsViewModel), [sortState] the home list's selected categories, [tab] the
 * selected NavItem, [load] reads the lists into [itemsState], [categoriesState] and [invoicesState]; [queryState] is the
 * search text the lists filter by (the search dialog's and the search bars').
 */
@Suppress("UNCHECKED_CAST")
class MainScaffoldContent(
    private val context: Context, private val launcher: FileImportLauncher, private val source: ContentPublicKey,
    private val sortState: MutableState<Any?>, private val tab: MutableState<Any?>, private val load: () -> Any?,
    private val itemsState: MutableState<Any?>, private val queryState: MutableState<Any?>,
    private val categoriesState: MutableState<Any?>, private val invoicesState: MutableState<Any?>,
) : ContentSlot {
    @Composable
    override fun invoke(scope: Any?) {
        // These casts fix the types the caller must supply: PaddingValues for scope, an Activity
        // for context, a SettingsViewModel for source and an ActivityResultLauncher<Intent> for
        // launcher. Any other type throws a ClassCastException on first composition.
        val padding = scope as PaddingValues
        val activity = context as Activity
        val viewModel = source as SettingsViewModel
        val editor = launcher as ActivityResultLauncher<Intent>
        // The effect sits outside the tab switch, so load runs once when this content enters
        // composition, not on each tab change.
        LaunchedEffect(Unit) { load() }
        val query = queryState as MutableState<String>
        // Remembered per context, so recompositions reuse one CurrencyStore. The settings page
        // gets the same prefs and store.
        val prefs = remember(context) { context.getSharedPreferences("app_settings", Context.MODE_PRIVATE) }
        val store = remember(prefs) { CurrencyStore(prefs) }
        // Each list's sort, chosen in its "Sort by" dialog; they start in the order the lists are read in.
        val homeSort = remember { mutableStateOf("Alphabetically") }
        val categorySort = remember { mutableStateOf("Alphabetically") }
        val invoiceSort = remember { mutableStateOf("Newest First") }
        // tab must hold a NavItem. Any NavItem other than the three matched here shows the
        // settings page.
        when (tab.value as NavItem) {
            is HomeItem -> {
                // The currency is read again on each resume (ResultLifecycleObserver 0), so one chosen in Settings shows here.
                val currency = remember(store) { mutableStateOf<Any?>(store.loadCurrency()) }
                val lifecycleOwner = LocalLifecycleOwner.current
                // The observer is removed on dispose. Leaving the Home tab therefore stops the
                // resume reloads, and coming back registers a new observer.
                DisposableEffect(lifecycleOwner, store) {
                    val observer = ResultLifecycleObserver(context, store, P0.j0_2(mutableStateOf(null)), P0.j0_2(currency), 0)
                    lifecycleOwner.lifecycle.addObserver(observer)
                    onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
                }
                val details = remember { mutableStateOf<Any?>(null) }
                // The category chips (DataLoader 5: All Items, catId -1, first), the chosen catId (StateUpdater 16) and the
                // header that expands or collapses them; the list keeps the chosen category's items (as SettingsDataLoader 1).
                val chips = remember { mutableStateOf<Any?>(emptyList<Category>()) }
                val catId = remember { mutableStateOf<Any?>(-1) }
                val expanded = remember { mutableStateOf(true) }
                // The chips reload whenever itemsState gets a new list, for example after load.
                LaunchedEffect(itemsState.value) { DataLoader(context, chips, 5).invoke(this) }
                val shown = remember { mutableStateOf(emptyList<Product>()) }
                // The list is refiltered on every recomposition. For example, catId -1 keeps every
                // item, while catId 3 keeps only the items whose catId is 3.
                shown.value = (itemsState.value as List<Product>).filter { catId.value == -1 || it.catId == catId.value }
                // The screen is built once per context and view model. Because it receives the
                // shown state rather than a list, a new filter reaches it without rebuilding.
                val home = remember(context, viewModel) {
                    SettingsScreen(context, query, activity, viewModel, shown,
                        details, sortState as MutableState<Set<String>>, currency as MutableState<Currency>, homeSort)
                }
                Box {
                    Column(Modifier.padding(top = padding.calculateTopPadding())) {
                        // The chips below appear only while expanded is true. It starts true, and
                        // the header's toggle flips it.
                        ComposeScreens.showExpandableSection("Home", {}, {}, { StateUpdater(context, 10).invoke() }, { expanded.value = !expanded.value }, expanded.value)
                        // The StateUpdater is remembered, so every chip tap goes to one instance.
                        // The lambda adapts it to the (Category) -> Unit the chips expect.
                        if (expanded.value) ComposeScreens.showCategoryChips(chips.value as List<Category>, catId.value as Int, remember { StateUpdater(catId, 16) }.let { pick -> { c: Category -> pick(c); Unit } })
                        SortBar(homeSort, listOf("Alphabetically", "Oldest First", "Newest First", "Price: High to Low", "Price: Low to High"))
                        // The Column already applies the top padding, so the list gets only the
                        // bottom padding.
                        home(PaddingValues(bottom = padding.calculateBottomPadding()))
                    }
                    // The sheet stands above the bottom bar, not under it.
                    Box(Modifier.matchParentSize().padding(bottom = padding.calculateBottomPadding())) {
                        ItemDetailsSheet(details, editor, viewModel, currency.value as Currency, load)
                    }
                }
            }
            is CategoriesNavItem -> Column(Modifier.padding(padding)) {
                // Both tabs write the same queryState, so a search typed on Categories also
                // filters Invoices and the reverse. The categories tab uses EditLauncher kind 2,
                // the invoices tab kind 3.
                val edit = remember(context) { EditLauncher(context, editor, 2) }
                ComposeScreens.showSearchBar(query.value) { query.value = it }
                SortBar(categorySort, listOf("Alphabetically", "Oldest First", "Newest First"))
                ComposeScreens.showFilteredCategories(query.value, categoriesState.value as List<Category>, { edit(it) }, categorySort.value)
            }
            is InvoicesItem -> Column(Modifier.padding(padding)) {
                val edit = remember(context) { EditLauncher(context, editor, 3) }
                ComposeScreens.showSearchBar(query.value) { query.value = it }
                // Only the invoice sort offers "Unpaid". Each tab keeps its own sort state, so
                // switching tabs keeps every list's choice.
                SortBar(invoiceSort, listOf("Unpaid", "Alphabetically", "Oldest First", "Newest First"))
                ComposeScreens.showInvoiceList(query.value, invoicesState.value as List<InvoiceRecord>, { edit(it) }, invoiceSort.value)
            }
            else -> {
                // The version name is read only while the settings page is shown, and at most once
                // per context.
                val version = remember(context) { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
                components.SettingsPage(prefs, store, viewModel, version, padding)
            }
        }
    }
}

/** A list's sort control: shows the chosen [sort]; a tap opens the "Sort by" dialog with the [options] that list's sort matches. */
@Composable
private fun SortBar(sort: MutableState<String>, options: List<String>) {
    // open belongs to this SortBar alone, so each list's dialog opens and closes on its own.
    val open = remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        TextButton(onClick = { open.value = true }, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onPrimary)) {
            Icon(Icons.AutoMirrored.Filled.Sort, contentDescription = "Sort by")
            Text(sort.value)
        }
    }
    // A chosen option is written straight into sort. The third callback only closes the dialog,
    // and a dismissal leaves sort unchanged.
    if (open.value) SortOptionsDialog(sort.value, { option: String -> sort.value = option }, { open.value = false }, options)
}
