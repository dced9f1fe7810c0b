/*
 * Passes the u0 holders' calls straight to the two BasicTextField overloads of Compose foundation,
 * one taking a String and one a TextFieldValue. The Kotlin side (h_2.b and h_2.a) converts the
 * style and brush first. It then calls here with every argument, in the order of the library's
 * generated signature: the composer, the two $changed ints and the $default mask. Nothing is
 * checked or changed on the way.
 */
package u0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Calls of the real BasicTextField composables that the u0 holders make with an explicit composer. */
final class TextFields {
    /**
     * Holds only static calls, so it is never instantiated.
     */
    private TextFields() {
    }

    /**
     * The raw Function types make the lambda arguments unchecked, hence the suppression.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void basicTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle,
                               KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
                               VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource,
                               Brush cursorBrush, Function3 decorationBox, Composer composer, int changed, int changed1, int mask) {
        // Each set bit of the $default mask tells the callee to use its default for the parameter
        // at that position, so the value passed there is ignored.
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed, changed1, mask);
    }

    /**
     * In this overload onValueChange receives a TextFieldValue; h_2.a wraps it back into T1.x_2
     * when the caller gave one.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void basicTextField(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle,
                               KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
                               VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource,
                               Brush cursorBrush, Function3 decorationBox, Composer composer, int changed, int changed1, int mask) {
        // h_2.a passes bits 3, 6, 7, 10 to 13 and 15, counting value as position 0. These are
        // enabled, keyboardOptions, keyboardActions, minLines, visualTransformation, onTextLayout,
        // interactionSource and decorationBox, so those parameters take their defaults.
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed, changed1, mask);
    }
}
