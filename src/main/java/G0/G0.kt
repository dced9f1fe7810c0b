/** Material 2 (androidx.compose.material) under the short names the decompiled code calls. */
package G0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier

/** AndroidMenu_androidKt (M2). */
object a_2 {
    private val item = M0.real("androidx.compose.material.AndroidMenu_androidKt", "DropdownMenuItem", 9)

    /**
     * DropdownMenuItem(onClick, modifier, enabled, contentPadding, interactionSource, content): R8 dropped
     * interactionSource and the $default mask, left to the defaults of every optional slot (30).
     */
    @JvmStatic
    fun a(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, contentPadding: Any?, content: Any?,
          composer: Composer, changed: Int) {
        item.invokeWithArguments(onClick, modifier, enabled, contentPadding, null, M0.scopedSlot(content), composer,
            changed, 30)
    }
}

/** ContentAlphaKt (M2). */
object d_2 {
    /** LocalContentAlpha. */
    @JvmField
    val a: ProvidableCompositionLocal<*> =
        M0.real("androidx.compose.material.ContentAlphaKt", "getLocalContentAlpha", 0).invokeWithArguments()
            as ProvidableCompositionLocal<*>
}
