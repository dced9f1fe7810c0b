/** AddEditInvoice's form (InvoiceContentLambda 0): the invoice header, its business/client/tax/signature/notes, its line items, totals, Paid and preview. */
package app.dordalio

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.backup.BackupRestoreSuspendLambda
import app.backup.MultiActionLambda
import app.currency.Business
import app.currency.Client
import app.currency.CurrencyStore
import app.currency.InvoiceItem
import app.currency.Note
import app.currency.PriceListDatabase
import app.currency.Signature
import app.currency.Tax
import app.currency.UiHelpers
import app.invoice.FormField
import app.currency.composeWith
import app.invoice.DeleteRecordAction2
import app.invoice.DiscountDialogAction
import app.invoice.InvoiceStatusHandler
import app.invoice.RecordScaffold
import app.invoice.ResultCallbacks
import app.invoice.getInvoice
import app.invoice.getInvoiceItems
import app.invoice.updateTotals
import com.welvora.mypricelist.screens.AddEditInvoiceItem
import com.welvora.mypricelist.screens.BusinessesView
import com.welvora.mypricelist.screens.ClientsView
import com.welvora.mypricelist.screens.InvoicePreview
import com.welvora.mypricelist.screens.ItemsView
import com.welvora.mypricelist.screens.NotesView
import com.welvora.mypricelist.screens.SignaturesView
import com.welvora.mypricelist.screens.TaxesView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * invoiceId: the tbl_invoicelist row (-1: none); isEdit: opened from the invoice list (EditLauncher 3);
 * label: the text shown when saving fails.
 */
class InvoiceFormLambda(
    private val invoiceId: Int,
    private val isEdit: Boolean,
    private val currencyStore: CurrencyStore,
    private val label: String
) : Function2<Composer, Int, Unit> {
    /**
     * Passes the held composer to composeWith, which runs InvoiceForm with the four constructor
     * values; nothing is read from changed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        composeWith(composer) { InvoiceForm(invoiceId, isEdit, currencyStore, label) }
    }
}

/** A JSON column (billfrom, billto, tax, signature) as its record; blank or "null" gives null. */
private fun <T : Any> decode(serializer: KSerializer<T>, json: String): T? =
    if (json.isBlank()) null else try { Json.decodeFromString(serializer.nullable, json) } catch (e: Exception) { null }

/** Writes the header fields of the form into invoice [id]; true when the row changed. */
private fun saveInvoiceHeader(
    context: Context, id: Int, title: String, name: String, date: String, discount: String, discountType: String,
    shipping: String, notes: String
): Boolean {
    // A new writable database is opened on each call and closed in the finally block, so nothing
    // stays open between the Preview and Save clicks.
    val db = PriceListDatabase(context).writableDatabase
    var saved = false
    try {
        // The transaction is marked successful only when the update touched a row; otherwise
        // endTransaction rolls it back.
        db.beginTransaction()
        val values = ContentValues()
        values.put("title", title.trim())
        values.put("name", name.trim())
        values.put("date", date)
        // Discount and shipping are trimmed and stored as "0" when left empty, so "  " is written
        // as "0".
        values.put("discount", discount.trim().ifEmpty { "0" })
        values.put("discounttype", discountType)
        values.put("shipping", shipping.trim().ifEmpty { "0" })
        values.put("notes", notes)
        // dateupdated is stored in seconds, not milliseconds.
        values.put("dateupdated", System.currentTimeMillis() / 1000L)
        // The row is matched by id. With invoiceId -1 or a deleted row no row matches, saved stays
        // false, and Save then shows the label.
        saved = db.update("tbl_invoicelist", values, "id = ?", arrayOf(id.toString())) > 0
        if (saved) db.setTransactionSuccessful()
    } catch (e: Exception) {
        // Any database error is only printed; the function then returns false.
        e.printStackTrace()
    } finally {
        db.endTransaction()
        db.close()
    }
    return saved
}

/**
 * Every remember here has no key, so the invoice row, the decoded records and the item list are
 * read once, on first composition. Later changes come only from the launchers, the effects and the
 * fields' own callbacks.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun InvoiceForm(invoiceId: Int, isEdit: Boolean, currencyStore: CurrencyStore, label: String) {
    val context = LocalContext.current
    val activity = LocalActivity.current
    // The currency symbol is read once and used in every price, total and shipping label below.
    val symbol = remember { currencyStore.loadCurrency().symbol }
    // getInvoice may give null (checked below); then every field starts from its default and
    // idState stays null.
    val invoice = remember { getInvoice(context, invoiceId) }
    // idState is non-null only when the row exists. It decides whether a delete action is offered,
    // and it is handed to the picker callbacks and the Paid switch.
    val idState = remember { mutableStateOf<Int?>(if (invoice != null) invoiceId else null) }
    val title = remember { mutableStateOf(invoice?.title ?: "") }
    val name = remember { mutableStateOf(invoice?.name ?: "") }
    val date = remember { mutableStateOf(invoice?.date ?: "") }
    // Discount and its type are held as Any? states, so every reader below casts them to String.
    // They default to "0" and "percentage" when missing or empty.
    val discount = remember { P0.j0_2(mutableStateOf<Any?>((invoice?.discount ?: "").ifEmpty { "0" })) }
    val discountType = remember { P0.j0_2(mutableStateOf<Any?>((invoice?.discountType ?: "").ifEmpty { "percentage" })) }
    val discountSlider = remember { P0.e0_2(0.0) }
    val shipping = remember { mutableStateOf((invoice?.shipping ?: "").ifEmpty { "0" }) }
    val notes = remember { mutableStateOf(invoice?.notes ?: "") }
    // The Paid switch starts on only when the stored status is exactly "1".
    val paid = remember { mutableStateOf(invoice?.status == "1") }
    // A blank or unreadable billfrom column decodes to null, and the shown name then falls back to
    // "No Business"; client and signature work the same way.
    val business = remember { mutableStateOf<Any?>(decode(Business.serializer(), invoice?.billFrom ?: "")) }
    val businessName = remember { mutableStateOf<Any?>((business.value as Business?)?.name ?: "No Business") }
    val client = remember { mutableStateOf<Any?>(decode(Client.serializer(), invoice?.billTo ?: "")) }
    val clientName = remember { mutableStateOf<Any?>((client.value as Client?)?.name ?: "No Client") }
    val signature = remember { mutableStateOf<Any?>(decode(Signature.serializer(), invoice?.signature ?: "")) }
    val signatureImage = remember { mutableStateOf<Any?>((signature.value as Signature?)?.image ?: "") }
    // Unlike the others, tax keeps its Tax? type. A missing tax shows "No Tax" with rate "0".
    val tax = remember { mutableStateOf(decode(Tax.serializer(), invoice?.tax ?: "")) }
    val taxName = remember { mutableStateOf(tax.value?.name ?: "No Tax") }
    val taxRate = remember { mutableStateOf(tax.value?.value ?: "0") }
    // Items are loaded only for an existing invoice; a new form starts with an empty list.
    val items = remember { mutableStateOf<List<InvoiceItem>>(if (invoice != null) getInvoiceItems(context, invoiceId) else emptyList()) }
    // The four totals start at 0.0 and are filled only by the two effects below.
    val subtotal = remember { mutableDoubleStateOf(0.0) }
    val discountTotal = remember { mutableDoubleStateOf(0.0) }
    val taxTotal = remember { mutableDoubleStateOf(0.0) }
    val total = remember { mutableDoubleStateOf(0.0) }
    val message = remember { mutableStateOf<Any?>("") }
    val showError = remember { mutableStateOf<Any?>(false) }
    // recordId is the same state object as idState, cast so ResultCallbacks can take it as
    // MutableState<Any?>.
    val recordId = idState as MutableState<Any?>

    // The pickers answer for result: ResultCallbacks 0/1/2 and MultiActionLambda 1 write the choice into the row.
    val businessLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Kind 0 writes into business and businessName; kinds 1 and 2 below do the same for client
        // and signature, each with the same recordId.
        ResultCallbacks(context, business, recordId, businessName, 0)(it)
    }
    val clientLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        ResultCallbacks(context, client, recordId, clientName, 1)(it)
    }
    val signatureLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        ResultCallbacks(context, signature, recordId, signatureImage, 2)(it)
    }
    val taxLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The tax picker goes through MultiActionLambda kind 1, which gets the tax, name and rate
        // states together with idState.
        MultiActionLambda(context, tax, idState, taxName, taxRate, 1)(it)
    }
    // NotesView answers with selectedNote (SelectionResultHandler 3): its text becomes the invoice notes.
    val notesLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled pick or a result without a note leaves notes as it was; a chosen note
        // replaces the whole text.
        if (it.resultCode == Activity.RESULT_OK) {
            @Suppress("DEPRECATION")
            val note = it.data?.getParcelableExtra<Note>("selectedNote")
            if (note != null) notes.value = note.description
        }
    }
    // ItemsView (add) and AddEditInvoiceItem (edit) write tbl_itemlistinvoice; the list is read again on return.
    val itemLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The reload runs whatever the result code is, so a cancelled add or edit also reads the
        // list again.
        items.value = getInvoiceItems(context, invoiceId)
    }

    // Keyed on the list value, so each reload restarts BackupRestoreSuspendLambda kind 5 with
    // subtotal and items. Subtotal is a key of the next effect, so anything written there reruns
    // the totals.
    LaunchedEffect(items.value) {
        BackupRestoreSuspendLambda(5, subtotal, items).run()
    }
    // Any change to subtotal, discount, discount type, tax rate or shipping text restarts
    // updateTotals. The Any? discount states are cast to MutableState<String> for it.
    LaunchedEffect(subtotal.doubleValue, discount.value, discountType.value, taxRate.value, shipping.value) {
        updateTotals(subtotal, total, discountTotal, tax, taxTotal, shipping, discount as MutableState<String>,
            discountType as MutableState<String>)
    }

    // The title follows isEdit. While the form has no row, null is passed in place of a delete
    // action, so delete is tied to idState being set.
    RecordScaffold(
        if (isEdit) "Edit Invoice" else "New Invoice",
        // DeleteRecordAction2 1: the invoice row.
        if (idState.value == null) null else { dialog -> DeleteRecordAction2(context, activity, dialog, idState, 1)() },
        message, showError
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().imePadding().verticalScroll(rememberScrollState()).padding(15.dp)) {
            FormField("Invoice Title", title.value, KeyboardType.Text) { title.value = it }
            FormField("Invoice Number", name.value, KeyboardType.Text) { name.value = it }
            // The picker opens on the stored date when it parses as dd/MM/yyyy. An empty or
            // unreadable date leaves the calendar at the current day, because the parse error is
            // swallowed.
            SectionRow("Invoice Date", date.value) {
                val calendar = Calendar.getInstance()
                val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                try { format.parse(date.value)?.let { calendar.time = it } } catch (e: Exception) { }
                DatePickerDialog(context, { _, year, month, day ->
                    calendar.set(year, month, day)
                    // DatePickerDialog gives a zero-based month, as Calendar uses, so it is set
                    // unchanged and written back in the same dd/MM/yyyy pattern.
                    date.value = format.format(calendar.time)
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
            }
            // businessName and clientName are Any? states, cast to String for display.
            SectionRow("Business", businessName.value as String) { businessLauncher.launch(Intent(context, BusinessesView::class.java)) }
            SectionRow("Client", clientName.value as String) { clientLauncher.launch(Intent(context, ClientsView::class.java)) }

            Text("Items", style = UiHelpers.textStyle("labelInput").style, modifier = UiHelpers.textStyle("labelInput").modifier)
            for (item in items.value) {
                // Each row reads quantity x price = total at two decimals. Quantity 3, price 2.5
                // and total 7.5 with symbol "$" shows "3 x $ 2.50 = $ 7.50". format uses the
                // default locale, so some locales show a comma separator.
                SectionRow(item.name ?: "", "${item.quantity} x $symbol ${"%.2f".format(item.price)} = $symbol ${"%.2f".format(item.total)}") {
                    // The edit screen gets the invoice id plus every stored field of the item, so
                    // it can open already filled.
                    itemLauncher.launch(Intent(context, AddEditInvoiceItem::class.java).apply {
                        putExtra("invoiceId", invoiceId)
                        putExtra("id", item.id)
                        putExtra("name", item.name)
                        putExtra("price", item.price)
                        putExtra("quantity", item.quantity)
                        putExtra("discount", item.discount)
                        putExtra("discounttype", item.discountType)
                        putExtra("tax", item.tax)
                    })
                }
            }
            // Adding passes only invoiceId; ItemsView gets no item fields.
            FormButton("Add Item") { itemLauncher.launch(Intent(context, ItemsView::class.java).putExtra("invoiceId", invoiceId)) }

            Column(Modifier.padding(bottom = 10.dp)) {
                // The shown label is "Percentage (%)" only for the value "percentage"; any other
                // stored type reads as Flat.
                Text("Discount Type", style = UiHelpers.textStyle("labelInput").style, modifier = UiHelpers.textStyle("labelInput").modifier)
                Text(
                    if (discountType.value == "percentage") "Percentage (%)" else "Flat ($symbol)",
                    style = UiHelpers.inputStyle("textInput").style,
                    modifier = UiHelpers.inputStyle("textInput").modifier.clickable {
                        // The dialog gets both labels in this order together with the type,
                        // discount and slider states.
                        DiscountDialogAction(context, arrayOf("Percentage (%)", "Flat ($symbol)"), discountType, discount, discountSlider).invoke()
                    }
                )
            }
            // Discount is kept as free text and cast from the Any? state; the totals effect reruns
            // on each keystroke.
            FormField("Discount", discount.value as String, KeyboardType.Decimal) { discount.value = it }
            FormField("Shipping ($symbol)", shipping.value, KeyboardType.Decimal) { shipping.value = it }
            // No tax shows just the name; a tax named VAT with rate 20 shows "VAT (20%)".
            SectionRow("Tax", if (tax.value == null) taxName.value else "${taxName.value} (${taxRate.value}%)") {
                taxLauncher.launch(Intent(context, TaxesView::class.java))
            }
            // The row shows the signature record's name; signatureImage is filled by the picker
            // but not shown here.
            SectionRow("Signature", (signature.value as Signature?)?.name ?: "No Signature") {
                signatureLauncher.launch(Intent(context, SignaturesView::class.java))
            }
            SectionRow("Notes", notes.value) { notesLauncher.launch(Intent(context, NotesView::class.java)) }

            TotalRow("Subtotal", "$symbol ${"%.2f".format(subtotal.doubleValue)}")
            TotalRow("Discount", "$symbol ${"%.2f".format(discountTotal.doubleValue)}")
            TotalRow("Tax", "$symbol ${"%.2f".format(taxTotal.doubleValue)}")
            // Shipping is shown straight from its text, so text that is not a number, such as
            // "abc", shows as 0.00.
            TotalRow("Shipping", "$symbol ${"%.2f".format(shipping.value.toDoubleOrNull() ?: 0.0)}")
            TotalRow("Total", "$symbol ${"%.2f".format(total.doubleValue)}")

            Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(if (paid.value) "Paid" else "Unpaid", Modifier.weight(1f), style = UiHelpers.textStyle("labelInput").style)
                // The switch passes each toggle to InvoiceStatusHandler with idState as it
                // happens, not on Save.
                Switch(checked = paid.value, onCheckedChange = InvoiceStatusHandler(context, idState, paid))
            }
            // The preview reads the invoice row, so the form's values are saved into it first, as SAVE does.
            FormButton("Preview") {
                // The Boolean result is not checked; the preview opens even when no row was
                // updated.
                saveInvoiceHeader(context, invoiceId, title.value, name.value, date.value, discount.value as String,
                    discountType.value as String, shipping.value, notes.value)
                context.startActivity(Intent(context, InvoicePreview::class.java).putExtra("id", invoiceId))
            }
            // On success the activity returns RESULT_OK and closes. On failure the form stays
            // open, and the label goes into the scaffold's message with showError set.
            FormButton("Save") {
                if (saveInvoiceHeader(context, invoiceId, title.value, name.value, date.value, discount.value as String,
                        discountType.value as String, shipping.value, notes.value)) {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                } else {
                    message.value = label
                    showError.value = true
                }
            }
        }
    }
}


/** A labelled value that opens its picker when clicked. */
@Composable
private fun SectionRow(label: String, value: String, onClick: () -> Unit) {
    // The whole column is the click target, label included, not just the value text.
    Column(Modifier.padding(bottom = 10.dp).fillMaxWidth().clickable(onClick = onClick)) {
        Text(label, style = UiHelpers.textStyle("labelInput").style, modifier = UiHelpers.textStyle("labelInput").modifier)
        Text(value, style = UiHelpers.inputStyle("textInput").style, modifier = UiHelpers.inputStyle("textInput").modifier)
    }
}

@Composable
private fun TotalRow(label: String, value: String) {
    // The label and the amount are pushed to opposite edges of the row.
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, style = UiHelpers.textStyle("labelInput").style)
        Text(value, style = UiHelpers.textStyle("labelInput").style)
    }
}

@Composable
private fun FormButton(text: String, onClick: () -> Unit) {
    // The spacer comes before the button, so consecutive buttons are 10 dp apart.
    Spacer(Modifier.height(10.dp))
    Box(
        modifier = UiHelpers.containerStyle("btnPrimary").modifier.clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The caption is uppercased, so "Preview" shows as "PREVIEW".
        Text(text.uppercase(), style = UiHelpers.textStyle("btnPrimary").style, modifier = UiHelpers.textStyle("btnPrimary").modifier)
    }
}
