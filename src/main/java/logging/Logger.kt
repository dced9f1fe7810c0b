package logging

import android.util.Log

/** The app's error log: android.util.Log under the name R8 gave it. */
object Logger {
    @JvmStatic
    fun error(tag: String, message: String, t: Throwable?) {
        Log.e(tag, message, t)
    }
}
