/*
 * Handles a failed task according to kind: kind 0 logs at error level, kind 1 prints the stack
 * trace, and every other kind logs at error level under a scanner tag.
 */
package app.invoice

import com.google.android.gms.tasks.OnFailureListener

class FailureLogger(val kind: Int) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        when (kind) {
            0 -> android.util.Log.e("FirebaseDebug", "Error saving user info", exception)
            1 -> exception.printStackTrace()
            else -> android.util.Log.e("BarcodeScanner", "Error: ", exception)
        }
    }
}
