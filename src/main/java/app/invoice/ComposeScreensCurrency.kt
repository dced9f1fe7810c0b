@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass
/** The currency screen of ComposeScreensKt, in its theme (ScreenLambda 13). */
package app.invoice

import androidx.compose.runtime.Composer
import app.currency.CurrencyStore
import app.currency.ThemedContent

/** The currency screen (checkoutScreen) in the theme [themeId] selects. */
fun currencyContent(themeId: Int?, store: CurrencyStore?, composer: Composer?, changed: Int) =
    composeIn(composer!!) { ThemedContent(themeId!!) { checkoutScreenBody(store) } }

