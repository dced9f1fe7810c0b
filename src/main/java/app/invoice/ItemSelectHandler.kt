/*
 * Records a chosen item and then forwards it. Kind 0 takes a Product, stores it and sets
 * selectedName to true. Any other kind takes a StateRecord, stores it along with its entry's name.
 */
package app.invoice

import androidx.compose.runtime.MutableState
import app.currency.Product

class ItemSelectHandler(
    private val callback: Callback2,
    private val selectedItem: MutableState<Any?>,
    private val selectedName: MutableState<Any?>,
    private val kind: Int,
) : Callback2 {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val p = value as Product
            selectedItem.value = p
            selectedName.value = true
            callback.invoke(p)
            Unit
        }

        else -> {
            val r = value as StateRecord
            selectedItem.value = r
            val e = r.entry
            // The name is forwarded only when it differs from the stored one, so picking the same
            // entry again does not call callback.
            val same = selectedName.value == e.name
            selectedName.value = e.name
            if (same.not()) callback.invoke(e.name)
            Unit
        }
    }
}
