/** activity-compose's ActivityResultLauncherHolder: the launcher rememberLauncherForActivityResult registers. */
package app.launcher

import androidx.activity.result.ActivityResultLauncher

interface LauncherHolder {
    var launcher: ActivityResultLauncher<Any?>?
}
