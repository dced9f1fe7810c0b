/** Stands in for CameraX's PreviewView (a device): an empty view, as there is no camera picture here. */
package androidx.camera.view

import android.content.Context
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView(context: Context) : FrameLayout(context) {
    enum class ScaleType { FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END }

    var scaleType: ScaleType = ScaleType.FILL_CENTER

    /** Where a Preview use case draws (nowhere here). */
    val surfaceProvider: Preview.SurfaceProvider = Preview.SurfaceProvider {}
}
