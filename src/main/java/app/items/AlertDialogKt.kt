/** material3 TextButton under the name AlertDialogKt (the dialogs' buttons), = M0.e2_2.i. */
package app.items

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object AlertDialogKt {
    /** TextButton (masks 805306368/510). */
    @JvmStatic
    fun dialog(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, p3: Any?, p4: Any?, p5: Any?,
               content: Any?, composer: Composer, changed: Int, default: Int) =
        M0.e2_2.i(onClick, modifier, enabled, p3, p4, p5, content, composer, changed, default)
}
