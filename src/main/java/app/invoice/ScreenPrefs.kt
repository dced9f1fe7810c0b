/** The 14 screens that name their settings field appSettings, read by the factories as prefs. */
package app.invoice

import android.content.SharedPreferences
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

val AccountView.prefs: SharedPreferences get() = appSettings
val AddEditBusiness.prefs: SharedPreferences get() = appSettings
val AddEditCategory.prefs: SharedPreferences get() = appSettings
val AddEditClient.prefs: SharedPreferences get() = appSettings
val AddEditInvoice.prefs: SharedPreferences get() = appSettings
val AddEditInvoiceItem.prefs: SharedPreferences get() = appSettings
val AddEditItem.prefs: SharedPreferences get() = appSettings
val AddEditNotes.prefs: SharedPreferences get() = appSettings
val AddEditProfile.prefs: SharedPreferences get() = appSettings
val AddEditSignature.prefs: SharedPreferences get() = appSettings
val AddEditTax.prefs: SharedPreferences get() = appSettings
val BackupView.prefs: SharedPreferences get() = appSettings
val BusinessesView.prefs: SharedPreferences get() = appSettings
val CategoriesAltView.prefs: SharedPreferences get() = appSettings
