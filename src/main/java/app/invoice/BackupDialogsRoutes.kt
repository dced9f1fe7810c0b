@file:JvmName("BackupDialogs")
@file:JvmMultifileClass
/** The routes' parts of BackupDialogs: the record screens' contents ScreenRouteContent 15, 16 and the default read (as getters), EntryRow, and the help links' openUrlInBrowser. */
package app.invoice

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** ScreenRouteContent 15: the signature pad. */
val signaturePadContent: Function2<Composer, Int, Any?> = recordsContent { SignaturePad() }

/** ScreenRouteContent 16: the signature list. */
val signaturesContent: Function2<Composer, Int, Any?> = recordsContent { SignaturesList() }

/** ScreenRouteContent's default: the tax list. */
val taxesContent: Function2<Composer, Int, Any?> = recordsContent { TaxesList() }

/** One entry row: a tap hands the entry to onClick; while enabled, the icons hand it to onEdit and onDelete. */
@Composable
fun EntryRow(entry: ListEntry, enabled: Boolean, onClick: (Any?) -> Any?, onEdit: (Any?) -> Any?, onDelete: (Any?) -> Any?) {
    Row(Modifier.fillMaxWidth().clickable { onClick(entry) }.padding(horizontal = 15.dp, vertical = 5.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(entry.toString(), Modifier.weight(1f))
        if (enabled) {
            IconButton(onClick = { onEdit(entry) }) { Icon(Icons.Filled.Edit, contentDescription = "Edit") }
            IconButton(onClick = { onDelete(entry) }) { Icon(Icons.Filled.Delete, contentDescription = "Delete") }
        }
    }
    HorizontalDivider()
}

/** Opens [url] (a web page or a mailto address) in the app that handles it (NavAction 4 to 6). */
fun openUrlInBrowser(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** The item form as ComposableContent2 0 calls it (AddEditItem's body, [ItemForm]); the label is not shown. */
@Composable
fun PhotoSourceDialog(itemId: Int?, currencyStore: app.currency.CurrencyStore, label: String?) = ItemForm(itemId, currencyStore)
