/** loadProductImage: a product row's stored image (tbl_itemlist.image, base64), through InvoiceQuery's image query. */
package app.ui2

import android.content.Context
import app.currency.Product
import app.invoice.InvoiceQuery
import kotlinx.coroutines.coroutineScope

/** The image of [product], or null when it has none. */
suspend fun loadProductImage(context: Context, product: Product): String? =
    coroutineScope { InvoiceQuery(context, product.id, 2).invoke(this) as String? }
