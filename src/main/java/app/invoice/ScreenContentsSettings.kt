@file:JvmName("ScreenContents")
@file:JvmMultifileClass
/** The invoice settings screen's content of ScreenContents (ScreenRouteContent 9): the header form on the shared header keys. */
package app.invoice

import androidx.compose.runtime.Composer

val invoiceSettingsContent: Function2<Composer, Int, Any?> =
    { composer: Composer, _: Int -> composeIn(composer) { PdfSettingsScreen("Invoice Settings") } }
