/**
 * ContentFlags: the app's composable holder that Java calls as a static class (its fields are added at the end of the
 * object). DiscountForm: AddEditInvoiceItem's form (name, price, quantity, discount as percentage or flat with its
 * slider, tax) in the record frame; the discount-type dialog is DiscountDialogAction 0, the clamp HeaderPrefsLoader 1
 * and the save ItemFormAction 0 (tbl_itemlistinvoice).
 */
package app.invoice

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.currency.CurrencyStore
import app.currency.UiHelpers
import app.currency.composeWith
import app.currency.getPaletteColors

object ContentFlags {
    /** invoiceId: the invoice the line belongs to; id: the line (null for a new one). */
    @JvmStatic
    fun DiscountForm(
        invoiceId: Int?, id: Int?, name: String, price: Double, quantity: String, discount: Double, discountType: String,
        tax: Double, currencyStore: CurrencyStore, composer: Composer, changed: Int
    ) = composeWith(composer) { InvoiceItemForm(invoiceId, id, name, price, quantity, discount, discountType, tax, currencyStore) }

    /** The labels of two dialog buttons (ComposeActionLambda kinds 5 and the last); the code names no text for them. */
    @JvmField val stateKeyL: Any = ContentDefaults.textButtonLabel
    @JvmField val localTheme: Any = ContentDefaults.textButtonLabel
}

private fun number(value: Double): String = if (value == Math.floor(value)) value.toLong().toString() else value.toString()

@Composable
private fun InvoiceItemForm(
    invoiceId: Int?, id: Int?, name: String, price: Double, quantity: String, discount: Double, discountType: String,
    tax: Double, currencyStore: CurrencyStore
) {
    val context = LocalContext.current
    val activity = LocalActivity.current
    val focusManager = LocalFocusManager.current
    val symbol = remember { currencyStore.loadCurrency().symbol }
    val nameState = remember { mutableStateOf(name) }
    val priceState = remember { mutableStateOf(number(price)) }
    val quantityState = remember { mutableStateOf<Any?>(quantity) }
    val typeState = remember { P0.j0_2(mutableStateOf<Any?>(discountType)) }
    val discountState = remember { P0.j0_2(mutableStateOf<Any?>(number(discount))) }
    val discountText = remember { mutableStateOf(TextFieldValue(number(discount))) }
    val slider = remember { P0.e0_2(discount) }
    val taxState = remember { mutableStateOf(number(tax)) }
    val idState = remember { mutableStateOf<Any?>(id) }
    val invoiceState = remember { mutableStateOf(invoiceId) }
    val message = remember { mutableStateOf<Any?>("") }
    val showError = remember { mutableStateOf<Any?>(false) }
    // The dialog and the slider write the discount text through discountState; the field edits discountText.
    LaunchedEffect(discountState.value) {
        if (discountState.value != discountText.value.text) discountText.value = TextFieldValue(discountState.value as String)
    }
    val type = typeState.value as String
    val maximum = if (type == "percentage") 100.0 else (priceState.value.toDoubleOrNull() ?: 0.0) *
        ((quantityState.value as String).toDoubleOrNull() ?: 0.0)
    LaunchedEffect(discountText.value.text, type, priceState.value, quantityState.value) {
        HeaderPrefsLoader(type, priceState.value, quantityState.value as String,
            DiscountTextSetter(discountState), { slider.h(minOf(discountText.value.text.toDoubleOrNull() ?: 0.0, maximum)) },
            discountText).invoke(this)
    }
    @Suppress("UNCHECKED_CAST")
    val save = ItemFormAction(
        focusManager, context, activity, nameState, message as MutableState<String>, showError as MutableState<Boolean>,
        priceState, quantityState, discountState as MutableState<String>, taxState, idState, typeState as MutableState<String>,
        invoiceState, 0
    )
    @Suppress("UNCHECKED_CAST")
    val lineId = idState as MutableState<Int?>
    RecordScaffold(
        if (id == null) "Add Invoice Item" else "Edit Invoice Item",
        // DeleteRecordAction2 0: the invoice line.
        if (id == null) null else { dialog -> DeleteRecordAction2(context, activity, dialog, lineId, 0)() },
        message, showError
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().imePadding().verticalScroll(rememberScrollState()).padding(15.dp)) {
            FormField("Item Name", nameState.value, KeyboardType.Text) { nameState.value = it }
            FormField("Price ($symbol)", priceState.value, KeyboardType.Decimal) { priceState.value = it }
            FormField("Quantity", quantityState.value as String, KeyboardType.Decimal) { quantityState.value = it }
            Column(Modifier.padding(bottom = 10.dp)) {
                Text("Discount Type", style = UiHelpers.textStyle("labelInput").style, modifier = UiHelpers.textStyle("labelInput").modifier)
                Text(
                    if (type == "percentage") "Percentage (%)" else "Flat ($symbol)",
                    style = UiHelpers.inputStyle("textInput").style,
                    modifier = UiHelpers.inputStyle("textInput").modifier.clickable {
                        DiscountDialogAction(context, arrayOf("Percentage (%)", "Flat ($symbol)"), typeState, discountState, slider).invoke()
                    }
                )
            }
            Column(Modifier.padding(bottom = 10.dp)) {
                Text("Discount", style = UiHelpers.textStyle("labelInput").style, modifier = UiHelpers.textStyle("labelInput").modifier)
                BasicTextField(
                    value = discountText.value,
                    onValueChange = { discountText.value = it; discountState.value = it.text },
                    textStyle = UiHelpers.inputStyle("textInput").style,
                    modifier = UiHelpers.inputStyle("textInput").modifier,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                    cursorBrush = SolidColor(getPaletteColors().accent),
                )
                if (maximum > 0.0) {
                    Slider(
                        value = slider.doubleValue.coerceIn(0.0, maximum).toFloat(),
                        onValueChange = { slider.h(it.toDouble()); discountState.value = number(Math.round(it * 100) / 100.0) },
                        valueRange = 0f..maximum.toFloat(),
                    )
                }
            }
            FormField("Tax (%)", taxState.value, KeyboardType.Decimal) { taxState.value = it }
            Spacer(Modifier.height(15.dp))
            Box(
                modifier = UiHelpers.containerStyle("btnPrimary").modifier.clickable { save() },
                contentAlignment = Alignment.Center
            ) {
                Text("Save".uppercase(), style = UiHelpers.textStyle("btnPrimary").style, modifier = UiHelpers.textStyle("btnPrimary").modifier)
            }
            Spacer(Modifier.height(15.dp))
        }
    }
}

/** One labelled single-line field of the app's forms (the invoice line form, the invoice editor). */
@Composable
internal fun FormField(label: String, value: String, keyboardType: KeyboardType, onValueChange: (String) -> Unit) {
    Column(Modifier.padding(bottom = 10.dp)) {
        Text(label, style = UiHelpers.textStyle("labelInput").style, modifier = UiHelpers.textStyle("labelInput").modifier)
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            textStyle = UiHelpers.inputStyle("textInput").style,
            modifier = UiHelpers.inputStyle("textInput").modifier,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            singleLine = true,
            cursorBrush = SolidColor(getPaletteColors().accent),
        )
    }
}

/** HeaderPrefsLoader 1's onValueChange: the clamped discount text back into the discount state. */
private class DiscountTextSetter(private val state: P0.j0_2) : g9.b_2 {
    override fun invoke(p1: Any?): Any? {
        state.value = p1 as String
        return Unit
    }
}
