/*
 * Writes callback results into one shared MutableState, with kind deciding how each value is
 * checked or transformed first. Many kinds store a string only when it is within a length cap of
 * 80, 160, 500 or 4096 characters. When a value is rejected, the state keeps its previous value.
 * Other kinds store booleans or a category's catId directly. The ActivityResult kinds act only on
 * a result code of -1, which is RESULT_OK. invoke always returns Unit.
 */
package app.invoice

import android.speech.RecognizerIntent
import android.util.Log
import app.currency.Category
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class SuccessCallbackWrapper(
    val state: MutableState<Any?>,
    val kind: Int
) : g9.b_2 {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> if ((value as String).length <= 500) state.value = value
            1 -> state.value = value as String
            2 -> if ((value as ActivityResult).resultCode == -1) {
                (value.data?.getStringExtra("scannedCode"))?.let { state.value = it }
            }
            3 -> if ((value as String).length <= 160) state.value = value
            4 -> if ((value as String).length <= 500) state.value = value
            5 -> state.value = value as Boolean
            6 -> state.value=value as String
            7 -> state.value=value as String
            8 -> if ((value as ActivityResult).resultCode == -1) value.data?.getStringExtra("signImage")?.let {
                state.value = it
                Log.d("signatureImage", state.value as String)
            }
            9 -> if ((value as String).length <= 160) state.value = value
            // Keeps only the digits; an empty result becomes "0" and anything above 100 is capped at "100".
            10 -> state.value = (value as String).filter { it.isDigit() }.let { digits -> if (digits.isBlank()) "0" else if ((digits.toIntOrNull() ?: Int.MAX_VALUE) > 100) "100" else digits.removePrefix("0").ifEmpty { "0" } }
            11 -> if ((value as String).length <= 160) state.value = value
            12 -> state.value=value as String
            13 -> state.value=value as String
            14 -> state.value = value as String
            // The cap is checked on a nested string, but the whole object is what gets stored.
            15 -> if ((value as T1.x_2).a.b.length <= 4096) state.value = value
            // The argument is ignored, and each call sets the state to true.
            16 -> state.value = true
            17 -> state.value = value as String
            18 -> state.value = value as Boolean
            19 -> state.value = value as Boolean
            20 -> state.value = value as Boolean
            21 -> state.value = value as Boolean
            22 -> state.value=value as Boolean
            23 -> state.value = (value as Category).catId
            24 -> state.value = value as Boolean
            25 -> state.value = value as Boolean
            26 -> if ((value as String).length <= 80) state.value = value
            27 -> if ((value as String).length <= 500) state.value = value
            28 -> if ((value as ActivityResult).resultCode == -1)
                // The first recognition result is stored, or "" when there is no list or it is
                // empty. A cancelled result also resets the state to "".
                state.value = value.data?.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS
                )?.firstOrNull() ?: ""
            else state.value = ""
            else -> state.value = (value as Category).catId
        }
        return Unit
    }
}
