/** android.support.v4.media.session.b_2: an R8 repackaging target of the app (here its icon cache). */
package android.support.v4.media.session

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    /** Cache of the app-built Outlined.Close icon. */
    @JvmField var d: q1.f_2? = null

    /** The check icon (Filled.Check) a chosen template tile shows (ProfileLoader 1). */
    @JvmStatic fun u(): ImageVector = Icons.Filled.Check
}
