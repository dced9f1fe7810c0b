/** AddEditItem's item form and ItemsView's item picker (the bodies ComposeLambdaWrapper themes). */
package app.invoice

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp
import app.currency.CurrencyStore
import app.currency.PriceListDatabase
import app.currency.Product
import app.currency.SettingsViewModel
import app.ui2.ComposeScreens
import com.welvora.mypricelist.screens.AddEditInvoiceItem
import com.welvora.mypricelist.screens.CategoriesAltView

/** One text field of the item form. */
@Composable
private fun FormField(label: String, state: MutableState<String>, number: Boolean = false, trailingIcon: (@Composable () -> Unit)? = null) {
    OutlinedTextField(
        state.value, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) }, trailingIcon = trailingIcon,
        keyboardOptions = if (number) KeyboardOptions(keyboardType = KeyboardType.Decimal) else KeyboardOptions.Default,
    )
}

/**
 * The item form: name, cost and sale (required), category (picked in CategoriesAltView), size/weight,
 * quantity, UPC, description. SAVE runs SaveItemAction (checks, duplicate name, saveItem); a
 * duplicate asks "An item named X already exists. Continue?" and saves on Continue.
 */
@Composable
fun ItemForm(itemId: Int?, currencyStore: CurrencyStore) {
    val context = LocalContext.current
    val activity = context as Activity
    // The stored item is read once and kept while the form stays composed. With itemId null it
    // stays null, so every field below starts from its default.
    val item = remember { itemId?.let { PriceListDatabase.getItem(context, it) } }
    // Each field state is seeded from the item only once, so recompositions never overwrite what
    // the user typed. orEmpty turns a missing value into "".
    val name = remember { mutableStateOf(item?.name.orEmpty()) }
    // quantity, sizeWeight, colorId, description and image are typed MutableState<Any?> because
    // SaveItemAction and saveItem take them that way. The text fields get them back through
    // stringState.
    val quantity: MutableState<Any?> = remember { mutableStateOf(item?.qty.orEmpty()) }
    val cost = remember { mutableStateOf(item?.costPrice.orEmpty()) }
    val sale = remember { mutableStateOf(item?.salePrice.orEmpty()) }
    val sizeWeight: MutableState<Any?> = remember { mutableStateOf(item?.sizeWeight.orEmpty()) }
    // A new item starts in category 1. The picker result below uses the same fallback when it
    // returns no catId extra.
    val catId = remember { P0.g0_2(item?.catId ?: 1) }
    val catName = remember { mutableStateOf(item?.catName ?: "Uncategorized") }
    val upc = remember { mutableStateOf(item?.upc.orEmpty()) }
    val colorId: MutableState<Any?> = remember { mutableStateOf(item?.colorId ?: "868686") }
    val description: MutableState<Any?> = remember { mutableStateOf(item?.description.orEmpty()) }
    val image: MutableState<Any?> = remember { mutableStateOf(item?.image) }
    // message and showMessage hold the text shown in the error colour above SAVE. duplicateName,
    // duplicateKey and duplicate are handed to SaveItemAction, and duplicate being true opens the
    // confirmation dialog at the end.
    val message = remember { mutableStateOf("") }
    val showMessage = remember { mutableStateOf(false) }
    val duplicateName = remember { mutableStateOf("") }
    val duplicateKey = remember { mutableStateOf("") }
    val duplicate = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    @Suppress("UNCHECKED_CAST")
    val stringState = { s: MutableState<Any?> -> s as MutableState<String> }
    val pickCategory = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // A cancelled picker, or a result without an Intent, leaves catId, catName and colorId
        // unchanged. Missing extras reset to catId 1 and "Uncategorized", not to the previous
        // choice.
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            catId.intValue = data.getIntExtra("catId", 1)
            catName.value = data.getStringExtra("catName") ?: "Uncategorized"
            colorId.value = data.getStringExtra("colorId") ?: "868686"
        }
    }
    // The UPC field's scan icon opens ScannerView (LaunchIntentAction 2); its scannedCode fills the field (SuccessCallbackWrapper 2).
    @Suppress("UNCHECKED_CAST")
    val scanned = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), SuccessCallbackWrapper(upc as MutableState<Any?>, 2) as (androidx.activity.result.ActivityResult) -> Unit)
    // Keyed on the launcher, so the scan icon reuses one action across recompositions.
    val scan = remember(scanned) { LaunchIntentAction(i1.l.of(focusManager), context, f.LauncherAdapter(scanned), 2) }
    // The photo (PhotoPickerClickListener, the list without the pro entry): the camera writes to photoUri
    // (PhotoCaptureResultHandler), the gallery hands a picked image; either is stored as base64 (uriToBase64).
    val photoUri = remember { P0.j0_2(mutableStateOf(null)) }
    @Suppress("UNCHECKED_CAST")
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture(), PhotoCaptureResultHandler(photoUri as MutableState<android.net.Uri?>, context, image))
    val cameraPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
    // A cancelled pick delivers null and keeps the current photo. A picked one replaces it with
    // the string uriToBase64 returns.
    val gallery = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) image.value = app.currency.uriToBase64(context, uri, 1000, 1250)
    }
    // The chooser is rebuilt on each tap. setItems hands PhotoPickerClickListener the tapped
    // index: 0 for "Camera", 1 for "Gallery". The boolean and string states passed to it are fresh
    // for each tap.
    val pickPhoto = {
        android.app.AlertDialog.Builder(context).setTitle("Select Photo").setItems(
            arrayOf<CharSequence>("Camera", "Gallery"),
            PhotoPickerClickListener(context, f.LauncherAdapter(camera), f.LauncherAdapter(cameraPermission), f.LauncherAdapter(gallery),
                P0.j0_2(mutableStateOf(false)), P0.j0_2(mutableStateOf(false)), photoUri, P0.j0_2(mutableStateOf(""))),
        ).show()
    }
    // Built anew on each recomposition, so SAVE always acts on the current states. It is passed to
    // Button as its onClick.
    val save = SaveItemAction(
        i1.l.of(focusManager), context, itemId, name, message, showMessage, cost, sale, stringState(quantity), activity,
        quantity, sizeWeight, catId, catName, upc, colorId, description, image, duplicateName, duplicateKey, duplicate,
    )
    // The title depends only on whether an id was given.
    RouteScaffold(if (itemId == null) "New Item" else "Edit Item") { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(15.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            FormField("Item Name *", name)
            FormField("Cost Price *", cost, true)
            FormField("Sale Price *", sale, true)
            // The outlined buttons' text in the labels' onPrimary, which the screen's background sets off.
            val outlined = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.onPrimary)
            // The chosen category comes back through pickCategory's result callback above, not
            // from this click.
            OutlinedButton(onClick = { pickCategory.launch(Intent(context, CategoriesAltView::class.java)) }, Modifier.fillMaxWidth(), colors = outlined) {
                Text("Category: ${catName.value}")
            }
            FormField("Size/Weight", stringState(sizeWeight))
            FormField("Quantity", stringState(quantity), true)
            // The trailing icon is the only way to start a scan. A scan result overwrites whatever
            // was typed into UPC.
            FormField("UPC", upc) {
                IconButton(onClick = { scan.invoke() }) { Icon(J8.c_2.q().real(), contentDescription = "Scan Code") }
            }
            FormField("Description", stringState(description))
            OutlinedButton(onClick = { pickPhoto() }, Modifier.fillMaxWidth(), colors = outlined) {
                // The label follows image, so a photo from either the camera or the gallery
                // switches it to "Change Photo".
                Text(if ((image.value as String?).isNullOrEmpty()) "Add Photo" else "Change Photo")
            }
            // message is shown only while showMessage is true. Setting the text alone shows
            // nothing.
            if (showMessage.value) Text(message.value, color = MaterialTheme.colorScheme.error)
            Button(onClick = save, Modifier.fillMaxWidth()) { Text("SAVE") }
        }
    }
    // Cancel and a dismissal outside the dialog only clear duplicate and leave the form as it is.
    // Continue clears duplicate first, then saves on a writable database of its own.
    if (duplicate.value) {
        AlertDialog(
            onDismissRequest = { duplicate.value = false },
            containerColor = appColors().background,
            title = { Text("Confirmation") },
            text = { Text("An item named ${duplicateName.value} already exists. Continue?") },
            confirmButton = {
                TextButton(onClick = {
                    duplicate.value = false
                    val db = PriceListDatabase(context).writableDatabase
                    try {
                        saveItem(null, activity, name, quantity, cost, sale, sizeWeight, catId, catName, upc, colorId, description, image, message, showMessage, db, false)
                    } finally {
                        // finally closes the database even when saveItem throws.
                        db.close()
                    }
                }) { Text("Continue", color = appColors().mainColor) }
            },
            dismissButton = { TextButton(onClick = { duplicate.value = false }) { Text("Cancel", color = appColors().mainColor) } },
        )
    }
}

/** The items of tbl_itemlist, as PriceListDatabase.getItem reads each. */
internal fun loadItems(context: android.content.Context): List<Product> {
    // The item ids are collected first and the helper is closed, then each row is loaded
    // separately through getItem.
    val ids = ArrayList<Int>()
    val helper = PriceListDatabase(context)
    try {
        // Only rows whose isdeleted is "0" are read. use closes the cursor even when reading
        // throws. With no matching rows the result is an empty list.
        helper.readableDatabase.rawQuery("SELECT id FROM tbl_itemlist WHERE isdeleted = ?", arrayOf("0")).use { c ->
            while (c.moveToNext()) ids.add(c.getInt(0))
        }
    } finally {
        helper.close()
    }
    // Items come back in the order the query returned their ids. An id for which getItem gives
    // null is dropped.
    return ids.mapNotNull { PriceListDatabase.getItem(context, it) }
}

/** ItemsView, "Select an Item": the items with a search; a pick opens the invoice item form for invoiceId with the item's name and sale price. */
@Composable
fun InvoiceItemPicker(invoiceId: Int?, currencyStore: CurrencyStore, settingsViewModel: SettingsViewModel) {
    val context = LocalContext.current
    // Read once while the picker is composed, so items saved elsewhere show only after the screen
    // is recreated. The currency below is read the same way.
    val items = remember { loadItems(context) }
    var search by remember { mutableStateOf("") }
    val currency = remember { currencyStore.loadCurrency() }
    RouteScaffold("Select an Item") { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            OutlinedTextField(search, { search = it }, Modifier.fillMaxWidth().padding(10.dp), label = { Text("Search") })
            // A pick sends invoiceId (-1 when null), the item's name, its sale price and quantity
            // "1". The picker then finishes itself, so it is not left on the back stack. The list
            // is shown sorted "Alphabetically" with no selected categories.
            ComposeScreens.showCategorizedItems(search, items, { item ->
                context.startActivity(
                    Intent(context, AddEditInvoiceItem::class.java)
                        .putExtra("invoiceId", invoiceId ?: -1).putExtra("name", item.name)
                        .putExtra("price", item.salePrice).putExtra("quantity", "1"),
                )
                (context as? Activity)?.finish()
            }, "Alphabetically", emptySet(), currency, settingsViewModel)
        }
    }
}

