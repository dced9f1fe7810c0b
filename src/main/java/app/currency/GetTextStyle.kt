/*
 * Pairs a StyleConfig with a Compose Modifier as one data value.
 */
package app.currency

import androidx.compose.ui.Modifier
import app.converters.StyleConfig

data class GetTextStyle(
    val style: StyleConfig,
    val modifier: Modifier
)
