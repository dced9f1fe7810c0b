// Merged holder C.d_2: kotlin.comparisons and kotlin.ranges members, and the Delete icon getter (the foundation members Y and O belong to that area).
package C

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** R8-merged holder; each member maps on its own. */
object d_2 {
    /** kotlin.comparisons.compareValues(a, b). */
    @JvmStatic
    fun p(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)

    /** kotlin.ranges.coerceIn(value, minimumValue, maximumValue) for floats. */
    @JvmStatic
    fun m(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

    /** kotlin.ranges.coerceIn(value, minimumValue, maximumValue) for ints. */
    @JvmStatic
    fun n(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

    /** Icons.Filled.Delete. */
    @JvmStatic
    fun z(): ImageVector = Icons.Filled.Delete
}
