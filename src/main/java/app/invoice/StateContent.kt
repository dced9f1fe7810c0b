/** StateContent: the export preview's top-bar actions (kind 2): share the page the web view in the state shows as a PDF, and the PDF preview's Settings. */
package app.invoice

import android.webkit.WebView
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.currency.composeWith

class StateContent(@JvmField val state: P0.Z_2<Any?>, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            2 -> composeWith(composer as Composer) {
                val context = LocalContext.current
                IconButton(onClick = {
                    (state.value as? WebView)?.let { shareInvoicePdf(context, exportInvoicePdf(context, it, it.title ?: "export")) }
                }) {
                    Icon(Icons.Filled.Share, contentDescription = "Share")
                }
                LocalPdfSettingsAction.current?.let { IconButton(onClick = it) { Icon(Icons.Filled.Settings, contentDescription = "Settings") } }
            }
        }
        return Unit
    }
}
