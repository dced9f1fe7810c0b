/** InvoicePreview's content: the invoice screen (InvoicePreviewContent kind 0) in the app theme the view model holds. */
package app.invoice

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.currency.CurrencyStore
import app.currency.ThemeViewModel
import app.currency.composeWith
import app.currency.themedContent

/** The body InvoicePreview sets: the theme id collected from viewModel, the invoice (-1: none) in that theme. */
fun InvoicePreviewContent(viewModel: ThemeViewModel, invoiceId: Int, currencyStore: CurrencyStore): Function2<Composer, Int, Any?> =
    { composer, _ ->
        val themeId = composeWith(composer) {
            val id by viewModel.themeIdState.collectAsState()
            id
        }
        @Suppress("UNCHECKED_CAST")
        themedContent(themeId, InvoicePreviewContent(invoiceId, currencyStore) as Function2<Composer, Int, Any?>, composer, 48)
    }
