/*
 * Holds a classification together with the text and packed selection it was computed for, so a
 * cached result can be matched against the current text and selection.
 */
package app.dordalio

import android.view.textclassifier.TextClassification
import app.text.TextRange

class TextClassificationResult(
    @JvmField val text: CharSequence,
    @JvmField val selection: Long,
    @JvmField val textClassification: TextClassification
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextClassificationResult) {
            return false
        }
        if (text != other.text) {
            return false
        }
        // Selections are compared through rangesEqual rather than plain Long equality.
        if (!TextRange.rangesEqual(selection, other.selection)) {
            return false
        }
        if (textClassification != other.textClassification) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The text hash times 31 is combined with selection, and the classification's hash is then
        // added.
        val result = text.hashCode() * 31
        val combined = com.google.android.gms.internal.firebase_auth_api.a_2.d(result, selection, 31)
        return textClassification.hashCode() + combined
    }

    override fun toString(): String {
        return "TextClassificationResult(text=" + text + ", selection=" + TextRange.describe(selection) +
            ", textClassification=" + textClassification + ")"
    }
}
