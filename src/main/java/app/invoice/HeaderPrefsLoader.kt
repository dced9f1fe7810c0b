/*
 * Holds one of three suspend jobs, chosen by the mode each public constructor fixes. Mode 0 passes
 * six String states to validateAndFixTotals. Mode 1 caps an amount typed into a text field. Mode 2
 * loads header settings from SharedPreferences into states. The shared slots are reused under
 * field names that do not match what they hold, so invoke casts each slot back to what its
 * constructor stored, and the receiver scope is never used.
 */
package app.invoice

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

class HeaderPrefsLoader private constructor(
    val mode: Int,
    val sdk: MutableState<*>,
    val imageUri: Any?,
    val viewModel: Any?,
    val logo: Any?,
    val colors: Any?,
    val extra: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(
        sdk: MutableState<String>,
        imageUri: MutableState<String>,
        viewModel: MutableState<String>,
        logo: MutableState<String>,
        colors: MutableState<String>,
        extra: MutableState<String>
    ) : this(0, sdk, imageUri, viewModel, logo, colors, extra)

    /**
     * Mode 1 stores valueState in sdk, discountType in imageUri, baseValue in viewModel,
     * multiplier in logo, onValueChange in colors and onDone in extra.
     */
    constructor(
        discountType: String,
        baseValue: String,
        multiplier: String,
        onValueChange: g9.b_2,
        onDone: () -> Unit,
        valueState: MutableState<TextFieldValue>
    ) : this(1, valueState, discountType, baseValue, multiplier, onValueChange, onDone)

    /**
     * Mode 2 keeps the preferences in extra and the five target states in sdk through colors.
     */
    constructor(
        preferences: SharedPreferences,
        headerType: MutableState<String>,
        title: MutableState<String>,
        subtitle: MutableState<String>,
        logo: MutableState<String?>,
        background: MutableState<String>
    ) : this(2, headerType, title, subtitle, logo, background, preferences)

    override suspend fun invoke(coroutineScope: CoroutineScope) { when (mode) { 
    0 ->{
        (sdk as MutableState<String>).validateAndFixTotals(
            imageUri as MutableState<String>,
            viewModel as MutableState<String>,
            logo as MutableState<String>,
            colors as MutableState<String>,
            extra as MutableState<String>
        )
    }
    1 ->{
        val valueState = sdk as MutableState<TextFieldValue>
        var text = valueState.value.text
        // Clamp the entered value to its allowed maximum
        if ((imageUri as String) == "percentage") {
            // Under "percentage" the cap is 100, so "150" becomes "100"; text that does not parse
            // counts as 0.0 and stays as typed.
            if ((text.toDoubleOrNull() ?: 0.0) > 100.0) {
                text = "100"
            }
        } else {
            // Unparsable base or multiplier gives a cap of 0. With base "200" and multiplier "0.5"
            // the cap is 100.0, so "150" becomes "100.00".
            val base = (viewModel as String).toDoubleOrNull() ?: 0.0
            val maximum = base * ((logo as String).toDoubleOrNull() ?: 0.0)
            if ((text.toDoubleOrNull() ?: 0.0) > maximum) {
                // Locale.ROOT keeps a period as the decimal separator, so the result parses again
                // whatever the device locale.
                text = "%.2f".format(Locale.ROOT, maximum)
            }
        }
        // Only changed text replaces the field value, with the cursor moved to its end, and
        // reaches onValueChange; onDone runs every time, whether or not the text changed.
        if (text != valueState.value.text) {
            valueState.value = TextFieldValue(text, TextRange(text.length, text.length))
            (colors as g9.b_2).invoke(text)
        }
        (extra as () -> Unit).invoke()
    }
    else ->{
        // Missing keys fall back to the defaults "default", "", "", null and "#ffffff", and the
        // elvis operators keep the non-null states from receiving null.
        val preferences = extra as SharedPreferences
        (sdk as MutableState<String>).value = preferences.getString("headertype", "default") ?: "default"
        (imageUri as MutableState<String>).value = preferences.getString("title", "") ?: ""
        (viewModel as MutableState<String>).value = preferences.getString("subtitle", "") ?: ""
        (logo as MutableState<String?>).value = preferences.getString("logo", null)
        (colors as MutableState<String>).value = preferences.getString("bgcolor", "#ffffff") ?: "#ffffff"
    }
}}}
