/** dispatch.ActivityUtils: starts an app screen through an activity-result launcher, so the caller hears when it closes. */
package dispatch

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

object ActivityUtils {
    /** Starts [screen] through [launcher]. */
    @JvmStatic
    fun launchActivity(context: Context, screen: Class<*>, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(Intent(context, screen))
    }

    /** The same, through the launcher as composables remember it (NavigateToScreen). */
    @JvmStatic
    fun openScreen(context: Context, screen: Class<*>, launcher: f.i_2) {
        launcher.a(Intent(context, screen))
    }
}
