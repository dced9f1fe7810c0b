/** The settings page's taps that open a screen (SettingsScreen's StateUpdater(context, kind) calls: 10 add an item, 12 account, 13 currency, 14 help). */
package app.invoice

import android.content.Context
import android.content.Intent

/** A tap action opening the screen of [kind] from [context]. */
fun StateUpdater(context: Context, kind: Int): () -> Unit = {
    val screen = when (kind) {
        10 -> "AddEditItem"
        12 -> "AccountView"
        13 -> "CurrenciesView"
        else -> "HelpSupportView"
    }
    context.startActivity(Intent().setClassName(context, "com.welvora.mypricelist.screens.$screen"))
}
