/**
 * The content AddEditItem and ItemsView set: the app theme (its id collected from the view model)
 * around the item form (ItemForm) or the item picker of an invoice (InvoiceItemPicker).
 */
package app.ui

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.currency.CurrencyStore
import app.currency.SettingsViewModel
import app.currency.ThemeViewModel
import app.currency.composeWith
import app.currency.themedContent
import app.invoice.InvoiceItemPicker
import app.invoice.ItemForm

class ComposeLambdaWrapper : Function2<Composer, Int, Any?> {
    private val viewModel: ThemeViewModel
    private val activity: Activity?
    private val id: Int
    private val currencyStore: CurrencyStore
    private val settingsViewModel: SettingsViewModel?

    /** AddEditItem: the item form for item id (-1: a new item). */
    constructor(viewModel: ThemeViewModel, activity: Activity, id: Int, currencyStore: CurrencyStore) {
        this.viewModel = viewModel
        this.activity = activity
        this.id = id
        this.currencyStore = currencyStore
        this.settingsViewModel = null
    }

    /** ItemsView: the items to add to invoice invoiceId. */
    constructor(viewModel: ThemeViewModel, invoiceId: Int, currencyStore: CurrencyStore, settingsViewModel: SettingsViewModel) {
        this.viewModel = viewModel
        this.activity = null
        this.id = invoiceId
        this.currencyStore = currencyStore
        this.settingsViewModel = settingsViewModel
    }

    override fun invoke(composer: Composer, changed: Int): Any? {
        val themeId = composeWith(composer) {
            val id by viewModel.themeIdState.collectAsState()
            id
        }
        val itemId = if (id != -1) id else null
        val content: Function2<Composer, Int, Any?> = if (settingsViewModel == null) {
            { c, _ -> composeWith(c) { ItemForm(itemId, currencyStore) } }
        } else {
            { c, _ -> composeWith(c) { InvoiceItemPicker(itemId, currencyStore, settingsViewModel) } }
        }
        themedContent(themeId, content, composer, 48)
        return Unit
    }
}
