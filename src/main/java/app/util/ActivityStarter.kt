/** app.util.ActivityStarter: opens a screen through a result launcher (OptionClickListener: the signature pad). */
package app.util

import android.content.Context
import android.content.Intent

object ActivityStarter {
    /** Launches an Intent for [screen] through [launcher], so its result comes back to the launcher's callback. */
    @JvmStatic
    fun startForResult(context: Context, screen: Class<*>, launcher: f.i_2) = launcher.a(Intent(context, screen))
}
