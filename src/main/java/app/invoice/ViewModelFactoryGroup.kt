/*
 * Always builds a ThemeViewModel and ignores modelClass, taking prefs from the owner cast to the
 * screen that kind selects: 0 SignaturePadView, 1 SignaturesView, 2 TaxesView, anything else
 * Webview.
 */
package app.invoice

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.currency.ThemeViewModel
import com.welvora.mypricelist.screens.SignaturePadView
import com.welvora.mypricelist.screens.SignaturesView
import com.welvora.mypricelist.screens.TaxesView
import com.welvora.mypricelist.screens.Webview

class ViewModelFactoryGroup(
    private val owner: ComponentActivity,
    private val kind: Int,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
        // The owner must be an instance of the class its kind names; otherwise the cast throws
        // ClassCastException inside create.
        0 -> ThemeViewModel((owner as SignaturePadView).prefs)
        1 -> ThemeViewModel((owner as SignaturesView).prefs)
        2 -> ThemeViewModel((owner as TaxesView).prefs)
        else -> ThemeViewModel((owner as Webview).prefs)
    } as T
}
