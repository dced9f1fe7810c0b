/** m7.b_2: the Share icon getter and an icon cache (c() is another area's). */
package m7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    /** Icons.Filled.Share. */
    @JvmStatic
    fun v(): ImageVector = Icons.Filled.Share

    /** Cache of an app-built icon (Mic). */
    @JvmField var c: q1.f_2? = null

    /** PickVisualMediaRequest(ImageOnly): what the gallery picker is launched with. */
    @JvmStatic
    fun c(): androidx.activity.result.PickVisualMediaRequest =
        androidx.activity.result.PickVisualMediaRequest(
            androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
        )
}
