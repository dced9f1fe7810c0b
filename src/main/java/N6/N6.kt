/** N6.b_2: the Edit icon getter (the channel and slot helpers merged here are other areas'). */
package N6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    /** Icons.Filled.Edit. */
    @JvmStatic
    fun B(): ImageVector = Icons.Filled.Edit
}
