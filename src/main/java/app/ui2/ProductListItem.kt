/*
 * Renders one product row of a list in Compose. Render looks up the product by index and starts an
 * image load through ProductImageLoader into a produceState value. It then lays out an optional
 * thumbnail, a column with the name and optional detail lines, and an optional sale price, each
 * gated by a State<Boolean> read during composition. DividerDrawer paints the row's stripe and
 * bottom line behind it, and a click hands the product to onItemClick.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import app.currency.Currency
import app.currency.LocalImageSet
import app.currency.Product
import app.currency.ThemeColors
import app.currency.appFontFamily
import app.currency.decodeBase64Bitmap

/**
 * Holds the list data and display switches that every row shares; one instance can render any
 * index of products.
 */
class ProductListItem(

    private val products: List<Product>,
    private val expandedIds: Set<Int>,
    private val onItemClick: (Product) -> Unit,
    private val dividerVisible: State<Boolean>,
    private val currency: Currency,
    private val imageVisible: State<Boolean>,
    private val colors: ThemeColors,
    private val showSizeWeight: State<Boolean>,
    private val showQuantity: State<Boolean>,
    private val showCostPrice: State<Boolean>,
    private val showPrice: State<Boolean>

) {

    /**
     * index must lie within products, because the lookup throws otherwise.
     */
    @Composable fun Render(index: Int) {
        val v = products[index]
        val localContext = LocalContext.current
        val rememberKey = v.id
        // The value starts as null and reloads whenever the product id or the expandedIds set
        // changes. The produce scope itself is the MutableState the loader writes into, and its
        // coroutine is cancelled when the row leaves composition.
        val imageState = produceState<Any?>(null, rememberKey, expandedIds) {
            ProductImageLoader(0, this, localContext, v)
                .load()
        }
        val appColors = MaterialTheme.colorScheme
        // Modifier order matters: background and click cover the whole row, and drawBehind paints
        // over the background but under the content. Padding comes last, so the stripe and bottom
        // line span the full row rather than the padded area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(appColors.primary)
                .clickable { onItemClick(v) }
                .drawBehind(DividerDrawer(v, appColors.onPrimary.copy(alpha = 0.1f), dividerVisible))
                .padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // With imageVisible false, neither the thumbnail nor its spacer is composed, though
            // the image load above still runs.
            if (imageVisible.value) {
                // The loaded value is read as an optional string; null, which also covers the time
                // before loading ends, or an empty string shows the theme's placeholder image.
                val b = imageState.value as String?
                if (b == null || b.length <= 0) {
                    val defaultPlaceholderResId = LocalImageSet.current.listPlaceholderImg
                    Image(
                        painterResource(defaultPlaceholderResId),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp)
                    )
                    Spacer(Modifier.width(10.dp))
                } else {
                    // If decoding returns null, no image is drawn, yet the 10 dp spacer below is
                    // still added, so the text begins 40 dp further left than in rows with a
                    // thumbnail.
                    decodeBase64Bitmap(b)?.let {
                        Image(
                            bitmap = it.asImageBitmap(),
                            contentDescription = null,
                            modifier = Modifier
                                .size(40.dp)
                                .clip(RoundedCornerShape(5.dp))
                                .border(0.5.dp, colors.colorWhite50, RoundedCornerShape(5.dp))
                                .background(colors.colorWhite50),
                            contentScale = ContentScale.Crop
                        )
                    }
                    Spacer(Modifier.width(10.dp))
                }
            }
            // Weight 1 gives the text column the width left after the thumbnail and price, so a
            // long name is cut with an ellipsis before it reaches the price.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    v.name,
                    fontSize = 18.sp,
                    color = appColors.onPrimary.copy(alpha = 0.8f),
                    modifier = Modifier.padding(
                        start = 0.dp, top = 0.dp, end = 20.dp, bottom = 0.dp
                    ),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    lineHeight = 22.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                if (showSizeWeight.value) {
                    val best = v.sizeWeight
                    // An empty sizeWeight shows as NA, and quantity below follows the same rule.
                    val display = if (best.isNotEmpty()) best else "NA"
                    Text(
                        "Size/Weight: $display",
                        color = appColors.onPrimary.copy(alpha = 0.5f),
                        fontSize = 13.sp,
                        modifier = Modifier.padding(top = 2.dp),
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        lineHeight = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                if (showQuantity.value) {
                    val qty = v.qty
                    val display = if (qty.isNotEmpty()) qty else "NA"
                    Text(
                        "Quantity: $display",
                        color = appColors.onPrimary.copy(alpha = 0.5f),
                        fontSize = 13.sp,
                        modifier = Modifier.padding(top = 2.dp),
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        lineHeight = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                if (showCostPrice.value) {
                    val cp = v.costPrice
                    // An empty cost price falls back to "0.00" instead of NA; for example, with
                    // symbol $ the line reads "Cost Price: $ 0.00".
                    val display = if (cp.isNotEmpty()) cp else "0.00"
                    Text(
                        "Cost Price: ${currency.symbol} $display",
                        color = appColors.onPrimary.copy(alpha = 0.5f),
                        fontSize = 13.sp,
                        modifier = Modifier.padding(top = 2.dp),
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        lineHeight = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // The sale price is shown as stored after the currency symbol and a space, with no
            // fallback for an empty value.
            if (showPrice.value) {
                Text(
                    "${currency.symbol} ${v.salePrice}",
                    color = appColors.onSecondary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    maxLines = 1
                )
            }
        }
    }
}
