/*
 * Wraps one Compose Modifier in a data class with value equality.
 */
package app.currency

import androidx.compose.ui.Modifier

data class GetBtnStyle(
    val modifier: Modifier
)
