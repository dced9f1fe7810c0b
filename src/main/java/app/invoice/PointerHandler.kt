/*
 * Pointer input handler that hands its scope to i0.h_2.l along with a configuration built around
 * the selected item, the pending value and the onChange callback.
 */
package app.invoice

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.items.DeferredAction
import app.ui2.ContentLambda

class PointerHandler(
    private val selectedItem: MutableState<Any?>,
    private val pending: MutableState<Any?>,
    private val onChange: Callback2,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // ContentLambda and DeferredAction share the same selectedItem and pending states, so
        // changes from either one are seen by the other.
        i0.h_2.l(
            this,
            i0.T_2(BufferConfig(19), kotlin.jvm.internal.w_2(), null, i0.N_2(0, CallbackFactory2(selectedItem, 23)), ContentLambda(selectedItem, pending, onChange), BufferConfig(18), F0.o0_2(13, DeferredAction(onChange, selectedItem, pending, 9)), null),
        )
    }
}
