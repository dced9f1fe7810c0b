/** Stands in for CameraX's PreviewView (a device): an empty view, as there is no camera picture here. */
package androidx.camera.view

import android.content.Context
import android.widget.FrameLayout

class PreviewView(context: Context) : FrameLayout(context) {
    enum class ScaleType { FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END }

    var scaleType: ScaleType = ScaleType.FILL_CENTER
}
