/** material3 ProvideTextStyle under the name app.textfield uses. */
package app.textfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

object TextFieldDecorations {
    /**
     * Resolved once, on the object's first use, and then reused for every decorate call.
     */
    private val provide = M0.real("androidx.compose.material3.TextKt", "ProvideTextStyle", 4)

    /** ProvideTextStyle(value, content) */
    @JvmStatic
    fun decorate(value: TextStyle?, content: Any?, composer: Composer?, changed: Int) {
        // The arguments go in the order value, slotted content, composer, changed; a null value is
        // passed on as is, and the call's result is dropped.
        provide.invokeWithArguments(value, M0.slot(content), composer, changed)
    }
}
