/** ComposeLambdaWrapper: the items screen's content (ItemsView), themed by the activity's ThemeViewModel. */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.currency.CurrencyStore
import app.currency.SettingsViewModel
import app.currency.ThemeViewModel
import app.currency.ThemedContent
import app.currency.composeWith
import app.invoice.InvoiceDetailScreen

/**
 * The content body setContent runs (composer, changed): InvoiceDetailScreen of [invoiceId] (-1 reaches it
 * as null) in the theme the view model holds.
 */
class ComposeLambdaWrapper(
    val viewModel: ThemeViewModel,
    val invoiceId: Int,
    val currencyStore: CurrencyStore,
    val settingsViewModel: SettingsViewModel,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            val themeId by viewModel.themeIdState.collectAsState()
            ThemedContent(themeId) {
                InvoiceDetailScreen(if (invoiceId != -1) invoiceId else null, currencyStore, settingsViewModel)
            }
        }
        return Unit
    }
}
