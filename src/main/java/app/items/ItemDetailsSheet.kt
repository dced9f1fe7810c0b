/** The home list's item details sheet: the tapped item's photo (a tap opens its preview) and fields (as the item_details_show_* settings choose), with Edit (UiAction 8), Share (UiAction 7) and Delete (UiAction 9, after a confirmation). */
package app.items

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.currency.Currency
import app.currency.Product
import app.currency.SettingsViewModel
import app.currency.appColors
import app.currency.decodeBase64Bitmap
import app.ui2.ComposeScreens
import app.ui2.ProductImageLoader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shown while [selected] holds a Product (ItemAction 11 puts the tapped one there). Edit opens the item
 * editor through [editor], whose result reloads the lists; a delete calls [reload] (UiAction 9's
 * onProductUpdated). Each of the three actions closes the sheet.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun BoxScope.ItemDetailsSheet(
    selected: MutableState<Any?>, editor: ActivityResultLauncher<Intent>, viewModel: SettingsViewModel,
    currency: Currency, reload: () -> Any?,
) {
    val product = selected.value as? Product ?: return
    val context = LocalContext.current
    val open = remember(product) { mutableStateOf<Boolean?>(true) }
    val confirmDelete = remember(product) { mutableStateOf<Boolean?>(false) }
    if (open.value != true) {
        // Closed by an action: the next tap (even on the same item) opens it again.
        SideEffect { selected.value = null }
        return
    }
    // The list's items come without their photo: it is read as the rows read theirs (ProductImageLoader 0).
    val photo = remember(product) { mutableStateOf<Any?>(null) }
    LaunchedEffect(product) { ProductImageLoader(0, photo, context, product).load() }
    // The stored photo is base64 (tbl_itemlist.image); the sheet shows it, the preview and the share use it.
    val bitmap = remember(photo.value) { decodeBase64Bitmap(photo.value as String?) }
    val preview = remember(product) { mutableStateOf(false) }
    if (preview.value && bitmap != null) ComposeScreens.showImagePreviewDialog(bitmap) { preview.value = false }
    val showCost = viewModel.itemDetailsShowCostPriceState.collectAsState()
    val showSale = viewModel.itemDetailsShowSalePriceState.collectAsState()
    val showDates = viewModel.itemDetailsShowCreatedUpdatedDateState.collectAsState()
    val showDescription = viewModel.itemDetailsShowDescriptionState.collectAsState()
    val palette = appColors()
    Surface(Modifier.fillMaxWidth().align(Alignment.BottomCenter), color = palette.sheetBackground, contentColor = palette.textColor,
        tonalElevation = 6.dp, shadowElevation = 6.dp) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            bitmap?.let { Image(it.asImageBitmap(), contentDescription = "Photo", modifier = Modifier.size(80.dp).clickable { preview.value = true }) }
            Text(product.name.orEmpty(), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Text("Category: ${product.catName.orEmpty()}")
            if (showCost.value) Text("Cost Price: ${currency.symbol}${product.costPrice}")
            if (showSale.value) Text("Sale Price: ${currency.symbol}${product.salePrice}")
            if (product.sizeWeight.isNotEmpty()) Text("Size/Weight: ${product.sizeWeight}")
            if (product.qty.isNotEmpty()) Text("Quantity: ${product.qty}")
            if (product.upc.isNotEmpty()) Text("UPC: ${product.upc}")
            if (showDescription.value && product.description.isNotEmpty()) Text("Description: ${product.description}")
            if (showDates.value) Text("Added: ${shownDate(product.dateAdded)}  Updated: ${shownDate(product.dateUpdated)}")
            if (confirmDelete.value == true) {
                Text("Delete this item?", fontWeight = FontWeight.Bold)
                Row {
                    TextButton(onClick = {
                        UiAction(context, product, confirmDelete, { _: Any? -> open.value = false; reload() }, 9).invoke()
                    }) { Text("Yes", color = palette.mainColor) }
                    TextButton(onClick = { confirmDelete.value = false }) { Text("No", color = palette.mainColor) }
                }
            } else {
                Row {
                    TextButton(onClick = { UiAction(context, editor, open, product, 8).invoke() }) { Text("Edit", color = palette.mainColor) }
                    TextButton(onClick = {
                        // Without a photo the share is text only.
                        UiAction(context, product, bitmap, open, 7).invoke()
                    }) { Text("Share", color = palette.mainColor) }
                    TextButton(onClick = { confirmDelete.value = true }) { Text("Delete", color = palette.mainColor) }
                    TextButton(onClick = { open.value = false }) { Text("Close", color = palette.mainColor) }
                }
            }
        }
    }
}

/** A time the item table keeps in milliseconds (dateadded, dateupdated) as the app shows times; a value that is no number stays as stored. */
private fun shownDate(millis: String): String =
    millis.toLongOrNull()?.let { SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(Date(it)) } ?: millis
