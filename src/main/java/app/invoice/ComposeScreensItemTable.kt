/*
 * Exposes the item table's header and content builders on ComposeScreensKt under the JVM names
 * buildTableHeader and buildTableContent. Each passes its flags, in the same order, straight to
 * the function it wraps and returns that string.
 */
@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass
/** ComposeScreensKt's names of the preview item table: the same header and rows as BackupDialogs builds. */
package app.invoice

import P0.Z_2

@JvmName("buildTableHeader")
fun itemTableHeader(
    showCategory: Z_2<Boolean>, showSizeWeight: Z_2<Boolean>, showQuantity: Z_2<Boolean>, showCost: Z_2<Boolean>,
    showSale: Z_2<Boolean>, showDescription: Z_2<Boolean>, showUpc: Z_2<Boolean>
): String = buildTableHeader(showCategory, showSizeWeight, showQuantity, showCost, showSale, showDescription, showUpc)

/**
 * items goes first, ahead of the seven column flags.
 */
@JvmName("buildTableContent")
fun itemTableContent(
    items: Z_2<*>, showCategory: Z_2<Boolean>, showSizeWeight: Z_2<Boolean>, showQuantity: Z_2<Boolean>, showCost: Z_2<Boolean>,
    showSale: Z_2<Boolean>, showDescription: Z_2<Boolean>, showUpc: Z_2<Boolean>
): String = buildTableContent(items, showCategory, showSizeWeight, showQuantity, showCost, showSale, showDescription, showUpc)
