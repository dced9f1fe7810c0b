/*
 * Gives ViewModelProvider a ThemeViewModel built from the prefs of the screen that kind selects;
 * the branches differ only in which screen class they cast to. The kind must match the real class
 * of screen, because a mismatch throws ClassCastException when the provider calls create, not when
 * the factory is built.
 */
package app.invoice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.currency.ThemeViewModel
import com.welvora.mypricelist.screens.AccountView
import com.welvora.mypricelist.screens.AddEditBusiness
import com.welvora.mypricelist.screens.AddEditCategory
import com.welvora.mypricelist.screens.AddEditClient
import com.welvora.mypricelist.screens.AddEditInvoice
import com.welvora.mypricelist.screens.AddEditInvoiceItem
import com.welvora.mypricelist.screens.AddEditItem
import com.welvora.mypricelist.screens.AddEditNotes
import com.welvora.mypricelist.screens.AddEditProfile
import com.welvora.mypricelist.screens.AddEditSignature
import com.welvora.mypricelist.screens.AddEditTax
import com.welvora.mypricelist.screens.BackupView
import com.welvora.mypricelist.screens.BusinessesView
import com.welvora.mypricelist.screens.CategoriesAltView
import com.welvora.mypricelist.screens.ClientsView
import com.welvora.mypricelist.screens.CommunityChatView
import com.welvora.mypricelist.screens.CurrenciesView
import com.welvora.mypricelist.screens.ExcelPreview
import com.welvora.mypricelist.screens.HelpMessageView
import com.welvora.mypricelist.screens.HelpSupportView
import com.welvora.mypricelist.screens.ImportView
import com.welvora.mypricelist.screens.InvoicePreview
import com.welvora.mypricelist.screens.InvoiceSettingsView
import com.welvora.mypricelist.screens.NotesView
import com.welvora.mypricelist.screens.NotificationDetailsView
import com.welvora.mypricelist.screens.NotificationsView
import com.welvora.mypricelist.screens.PDFPreview
import com.welvora.mypricelist.screens.PDFSettingsView
import com.welvora.mypricelist.screens.PaywallView
import com.welvora.mypricelist.screens.RestoreView
import e.k_2

// Creates the ThemeViewModel from the prefs of the screen selected by kind.
class ScreenViewModelFactory(
    private val screen: k_2,
    private val kind: Int
) : ViewModelProvider.Factory {
    /**
     * Needed for the final as T: erasure leaves that cast unchecked here, so a request for some
     * other ViewModel class fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
        // Kinds 0 to 28 follow the order of the screen imports above; for example, kind 0 needs an
        // AccountView and kind 11 a BackupView.
        0 -> ThemeViewModel((screen as AccountView).prefs)
        1 -> ThemeViewModel((screen as AddEditBusiness).prefs)
        2 -> ThemeViewModel((screen as AddEditCategory).prefs)
        3 -> ThemeViewModel((screen as AddEditClient).prefs)
        4 -> ThemeViewModel((screen as AddEditInvoice).prefs)
        5 -> ThemeViewModel((screen as AddEditInvoiceItem).prefs)
        6 -> ThemeViewModel((screen as AddEditItem).prefs)
        7 -> ThemeViewModel((screen as AddEditNotes).prefs)
        8 -> ThemeViewModel((screen as AddEditProfile).prefs)
        9 -> ThemeViewModel((screen as AddEditSignature).prefs)
        10 -> ThemeViewModel((screen as AddEditTax).prefs)
        11 -> ThemeViewModel((screen as BackupView).prefs)
        12 -> ThemeViewModel((screen as BusinessesView).prefs)
        13 -> ThemeViewModel((screen as CategoriesAltView).prefs)
        14 -> ThemeViewModel((screen as ClientsView).prefs)
        15 -> ThemeViewModel((screen as CommunityChatView).prefs)
        16 -> ThemeViewModel((screen as CurrenciesView).prefs)
        17 -> ThemeViewModel((screen as ExcelPreview).prefs)
        18 -> ThemeViewModel((screen as HelpMessageView).prefs)
        19 -> ThemeViewModel((screen as HelpSupportView).prefs)
        20 -> ThemeViewModel((screen as ImportView).prefs)
        // Kind 21 expects an InvoicePreview; passing, say, a PDFPreview with this kind fails the
        // cast.
        21 -> ThemeViewModel((screen as InvoicePreview).prefs)
        22 -> ThemeViewModel((screen as InvoiceSettingsView).prefs)
        23 -> ThemeViewModel((screen as NotesView).prefs)
        24 -> ThemeViewModel((screen as NotificationDetailsView).prefs)
        25 -> ThemeViewModel((screen as NotificationsView).prefs)
        26 -> ThemeViewModel((screen as PDFPreview).prefs)
        27 -> ThemeViewModel((screen as PDFSettingsView).prefs)
        // Kind 28 is the last explicit value. Any other number, such as 29, -1 or 100, falls to
        // the else and must come with a RestoreView.
        28 -> ThemeViewModel((screen as PaywallView).prefs)
        else -> ThemeViewModel((screen as RestoreView).prefs)
    } as T
}
