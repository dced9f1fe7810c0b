// Short names of androidx.compose.ui.semantics: SemanticsPropertyReceiver and the semantics modifier.
@file:Suppress("UNCHECKED_CAST")

package L1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** SemanticsPropertyReceiver: a = set(key, value). */
interface x_2 : SemanticsPropertyReceiver {
    fun a(key: SemanticsPropertyKey<*>, value: Any?) = set(key as SemanticsPropertyKey<Any?>, value)

    companion object {
        /** The name a real receiver is handed to app code under. */
        @JvmStatic fun of(real: SemanticsPropertyReceiver): x_2 = real as? x_2 ?: ReceiverOf(real)
    }
}

private class ReceiverOf(val real: SemanticsPropertyReceiver) : x_2, SemanticsPropertyReceiver by real

/** SemanticsModifierKt: a = semantics(modifier, mergeDescendants, properties); the block gets the receiver as x_2. */
object n_2 {
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants) { (properties as Function1<Any?, Any?>).invoke(x_2.of(this)) }
}
