@file:JvmName("BackupDialogs")
@file:JvmMultifileClass
/** The PDF settings screen's content of BackupDialogs (ScreenRouteContent 13). */
package app.invoice

import androidx.compose.runtime.Composer

val pdfSettingsContent: Function2<Composer, Int, Any?> = { composer: Composer, _: Int -> composeIn(composer) { PdfSettingsScreen() } }
