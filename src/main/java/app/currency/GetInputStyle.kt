/*
 * Pairs a StyleConfig with a Compose Modifier as one data value.
 */
package app.currency

import androidx.compose.ui.Modifier
import app.converters.StyleConfig

data class GetInputStyle(
    val style: StyleConfig,
    val modifier: Modifier
)
