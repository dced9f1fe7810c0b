// Short names of androidx.compose.ui.window: the dialog and popup windows the dispose actions close.
package e2

import android.content.Context
import android.view.WindowManager
import androidx.compose.ui.platform.AbstractComposeView

/** DialogWrapper: dismiss(), its dialog layout under Y / Z. */
abstract class x_2(context: Context) : android.app.Dialog(context) {
    @JvmField var Y: AbstractComposeView? = null
    @JvmField var Z: AbstractComposeView? = null
}

/** PopupLayout: disposeComposition(), its window manager p0. */
abstract class z_2(context: Context) : AbstractComposeView(context) {
    @JvmField var p0: WindowManager? = null
}
