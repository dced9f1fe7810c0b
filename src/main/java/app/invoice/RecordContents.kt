/** The screen body as the (composer, changed) content the theme wrappers (ScreenRouteContent) take. */
package app.invoice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.currency.composeWith

/** A record screen body as the (composer, changed) content the theme wrappers take. */
fun recordsContent(body: @Composable () -> Unit): Function2<Composer, Int, Any?> = { composer, _ -> composeWith(composer, body) }
