/** The item list's tap (SettingsScreen's home list, kind 11): opens the tapped item in the item editor. */
package app.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.currency.Product

class ItemAction(
    private val context: Context,
    private val activity: Activity,
    private val state: MutableState<*>,
    private val kind: Int,
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        when (kind) {
            else -> {
                // The editor reads the item's id under "id" (AddEditItem).
                val intent = Intent().setClassName(context, "com.welvora.mypricelist.screens.AddEditItem")
                intent.putExtra("id", product.id)
                activity.startActivity(intent)
            }
        }
    }
}
