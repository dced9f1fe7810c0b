/** Modifier.then under its renamed name d, as the Kotlin code of this package calls it. */
package app.ui2

import androidx.compose.ui.Modifier

internal fun Modifier.d(other: Modifier): Modifier = then(other)
