/** The icons app.icons' callers draw, taken from material-icons-core. */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Checkmark and checkmarkIcon both return Icons.Filled.Check, read through a getter on each
 * access.
 */
object AppIcons {
    val Checkmark: ImageVector get() = Icons.Filled.Check
}

val checkmarkIcon: ImageVector get() = Icons.Filled.Check

/**
 * This is the non-mirrored arrow, so it keeps pointing right in RTL layouts.
 */
val EndArrow: ImageVector get() = Icons.Filled.KeyboardArrowRight
