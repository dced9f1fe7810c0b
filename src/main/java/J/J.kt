/** J.d_2: the Add icon getter and icon caches. */
package J

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    /** Icons.Filled.Add. */
    @JvmStatic
    fun q(): ImageVector = Icons.Filled.Add

    /** Caches of app-built icons. */
    @JvmField var f_3: q1.f_2? = null
    @JvmField var h: q1.f_2? = null
}
