/** The record contents as (composer, changed) lambdas: the signature pad, signature and tax lists that ScreenRouteContent themes. */
package app.invoice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.currency.composeWith

/** A record screen body as the (composer, changed) content the theme wrappers take. */
fun recordsContent(body: @Composable () -> Unit): Function2<Composer, Int, Any?> = { composer, _ -> composeWith(composer, body) }

/**
 * ScreenRouteContent 15, 16 and the default: the signature pad, the signature list and the tax list. Java reads them as BackupDialogs fields, which a multifile
 * facade can't hold: they stand here until BackupDialogs has a form that can.
 */
val signaturePadContent: Function2<Composer, Int, Any?> = recordsContent { SignaturePad() }

val signaturesContent: Function2<Composer, Int, Any?> = recordsContent { SignaturesList() }

val taxesContent: Function2<Composer, Int, Any?> = recordsContent { TaxesList() }
