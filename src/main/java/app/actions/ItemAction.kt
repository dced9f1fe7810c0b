/** The item list's tap (SettingsScreen's home list, kind 11): the tapped item goes into the state the item details sheet shows. */
package app.actions

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import app.currency.Product

@Suppress("UNCHECKED_CAST")
class ItemAction(
    private val context: Context,
    private val activity: Activity,
    private val state: MutableState<*>,
    private val kind: Int,
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        when (kind) {
            else -> (state as MutableState<Any?>).value = product
        }
    }
}
