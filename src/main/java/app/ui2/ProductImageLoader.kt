/*
 * Loads data for a product on the IO dispatcher and writes it into savedState: kind 0 loads the
 * product image, and any other kind stores an InvoiceQuery built from the product id.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import android.content.Context
import app.currency.Product
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.invoice.InvoiceQuery

class ProductImageLoader(
    private val kind: Int,
    private val savedState: MutableState<Any?>,
    private val context: Context,
    private val product: Product
) {

    suspend fun load() {
        // savedState keeps its previous value until the IO work finishes.
        if (kind == 0) {
            savedState.value =
                withContext(Dispatchers.IO) {
                    loadProductImage(context, product)
                }
            return
        } else {
            val productId = product.id
            savedState.value =
                withContext(Dispatchers.IO) {
                    InvoiceQuery(context, productId)
                }
        }
    }
}
