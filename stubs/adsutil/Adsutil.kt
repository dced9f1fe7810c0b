/** Stands in for Google Mobile Ads' logger and thread pools under the renamed package adsutil (AdsLog, ThreadPools). */
package adsutil

import android.util.Log
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object AdsLog {
    private const val TAG = "Ads"

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun error(message: String, error: Throwable?) {
        Log.e(TAG, message, error)
    }
}

object ThreadPools {
    @JvmField val primary: Executor = Executors.newSingleThreadExecutor()
    @JvmField val secondary: Executor = Executors.newSingleThreadExecutor()
}
