/** Opens a screen for result: an Intent for the activity class, launched through the caller's launcher. */
package dispatch

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

object ActivityUtils {
    /** Launches [activityClass] through [launcher], so the caller hears its result. */
    @JvmStatic
    fun launchActivity(context: Context, activityClass: Class<*>, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(Intent(context, activityClass))
    }

    /** The same launch under the name the navigation rows call. */
    @JvmStatic
    fun openScreen(context: Context, activityClass: Class<*>, launcher: ActivityResultLauncher<Intent>) {
        launchActivity(context, activityClass, launcher)
    }
}
