/** i9.a_2: the outlined Settings icon getter and an icon cache. */
package i9

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** Icons.Outlined.Settings. */
    @JvmStatic
    fun q(): ImageVector = Icons.Outlined.Settings

    /** Cache of an app-built icon (Send). */
    @JvmField var a: ImageVector? = null
}
