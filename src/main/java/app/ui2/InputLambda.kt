/*
 * Implements three single-argument callbacks over six untyped slots, chosen by kind. Kind 0
 * attaches a PreferencesLifecycleObserver to a lifecycle owner and returns a DisposableResult
 * holding both. Kind 1 filters typed text into a non-negative decimal, caps it, writes it back to
 * the field state with the cursor at the end, and then notifies two callbacks. Any other kind
 * places measured box children in order. What each slot holds depends on kind, so a constructor's
 * arguments must match the branch it selects.
 */
package app.ui2

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleOwner
import app.invoice.PreferencesLifecycleObserver
import kotlin.jvm.internal.Ref

class InputLambda : Function1<Any?, Any?> {
    val kind: Int
    /**
     * Slots are cast per branch. Kind 1 keeps multiplier in fourth and its two callbacks in third
     * and sixth, which differs from its constructor's parameter order.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?


    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth

    }

    /**
     * Sets kind 1 and stores type in first, baseAmount in second, onValueChange in third,
     * multiplier in fourth, textFieldState in fifth and onChanged in sixth.
     */
    constructor(
        type: String,
        baseAmount: String,
        multiplier: String,
        onValueChange: Function1<Any?, Any?>,
        onChanged: Function0<Unit>,
        textFieldState: MutableState<TextFieldValue>
    ) {
        this.kind = 1
        this.first = type
        this.second = baseAmount
        this.fourth = multiplier
        this.third = onValueChange
        this.sixth = onChanged
        this.fifth = textFieldState
    }



    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val lifecycleOwner = first as LifecycleOwner
                val context = second as Context
                @Suppress("UNCHECKED_CAST")
                val callback = third as Function1<Any?, Any?>
                val prefs = fourth as SharedPreferences
                val state = fifth as MutableState<*>
                val limit = sixth as MutableState<*>
                val ret = PreferencesLifecycleObserver(context, callback, prefs, state, limit)

                // The observer is attached before the result is returned, so it sees lifecycle
                // events from this call onward.
                lifecycleOwner.lifecycle.addObserver(ret)
                return DisposableResult(2, lifecycleOwner, ret)
            }
            1 -> {
                val type = first as String
                val fullTrimmedItem = second as String
                val currency = fourth as String
                @Suppress("UNCHECKED_CAST")
                val value = third as Function1<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val onIntervalChange = sixth as Function0<Unit>
                @Suppress("UNCHECKED_CAST")
                val textFieldState = fifth as MutableState<TextFieldValue>
                val tfv: TextFieldValue = p1 as TextFieldValue

                // Example: typed "00a12.3.4" filters to "0012.34", loses its leading zeros to
                // become "12.34", and passes a percentage cap unchanged.
                val nonFormattedValue = tfv.text

                // Keep digits and only the first decimal point
                val forMax = buildString {
                    var hasDecimalPoint = false
                    for (char in nonFormattedValue) {
                        when {
                            char.isDigit() -> append(char)
                            char == '.' && !hasDecimalPoint -> {
                                append(char)
                                hasDecimalPoint = true
                            }
                        }
                    }
                }

                var cleanedValue = forMax

                // User types just "."
                cleanedValue = if (cleanedValue == ".") {
                    "0."
                }
                // User types ".5"
                else if (cleanedValue.startsWith(".")) {
                    "0$cleanedValue"
                } else {
                    cleanedValue
                }

                // Drop leading zeros before the integer part
                if (cleanedValue.length > 1) {
                    // Zeros are trimmed only when the second character is not a point. So "0.5"
                    // stays, "007" becomes "7" and "000" becomes "0". Empty or one-character text
                    // is left as is.
                    if (cleanedValue[0] == '0' && cleanedValue[1] != '.') {
                        val withoutLeadingZeros = cleanedValue.trimStart('0')
                        cleanedValue = if (withoutLeadingZeros.isEmpty()) "0" else withoutLeadingZeros
                    }
                }

                // Clamp to the allowed maximum
                if (type == "percentage") {
                    // Text that does not parse, such as an empty string, counts as 0.0 and is
                    // never clamped.
                    if (cleanedValue.toDoubleOrNull() ?: 0.0 > 100.0) {
                        cleanedValue = "100"
                    }
                } else {
                    val lowerItem = fullTrimmedItem.toDoubleOrNull() ?: 0.0
                    val multiplierVal = currency.toDoubleOrNull() ?: 0.0
                    // The non-percentage cap is baseAmount times multiplier, each taken as 0.0 if
                    // it does not parse. With "50" and "0.2", any entry above 10 is replaced by
                    // "10.0", which is how the Double prints.
                    val maxLimit = lowerItem * multiplierVal

                    if (cleanedValue.toDoubleOrNull() ?: 0.0 > maxLimit) {
                        cleanedValue = maxLimit.toString()
                    }
                }

                // The cursor goes after the last character because the cleaned text can be shorter
                // than what was typed.
                textFieldState.value = TextFieldValue(
                    text = cleanedValue,
                    selection = TextRange(cleanedValue.length)
                )

                // The field state is updated first. value then receives the cleaned string, and
                // onIntervalChange runs last.
                value.invoke(cleanedValue)
                onIntervalChange.invoke()

                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val placeables = first as Array<Placeable?>
                @Suppress("UNCHECKED_CAST")
                val measurables = second as List<Measurable>
                val layout = third as MeasureScope
                val maxWidth = fourth as Ref.IntRef
                val maxHeight = fifth as Ref.IntRef
                val boxPolicy = sixth as BoxLayoutPolicy
                val placementScope = p1 as Placeable.PlacementScope

                // placeables and measurables are walked together by index, so they must share an
                // order and measurables must be at least as long. Every placeable entry must be
                // non-null here, or its cast throws. Each child is placed within maxWidth by
                // maxHeight using the policy's alignment and the layout direction.
                var measurableIndex = 0
                for (placeable in placeables) {
                    BoxLayouts.placeInBox(
                        placementScope,
                        placeable as Placeable,
                        measurables[measurableIndex],
                        layout.layoutDirection,
                        maxWidth.element,
                        maxHeight.element,
                        boxPolicy.alignment
                    )
                    measurableIndex++
                }
                return Unit
            }
        }
    }
}
