/** app.media.ShareIcons: the photo-picker request the signature options dialog launches (OptionClickListener). */
package app.media

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

object ShareIcons {
    /** PickVisualMediaRequest for images only. */
    @JvmStatic
    fun createRequest(): PickVisualMediaRequest = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
}
