/** The theme names app.ui2's Kotlin callers use without an import; each points at app.currency. */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.currency.AppPalette

typealias UiHelpers = app.currency.UiHelpers

typealias AppTheme = app.currency.AppTheme

/** Reads app.items.LocalAppColors, which callers hand to consume as the local itself. */
@OptIn(InternalComposeApi::class)
fun Composer.consume(local: app.items.LocalAppColors): AppPalette = consume(local.key)
