/** Runnables posted to the main looper that show an error as a toast (kind 2: a failed import). */
package app.invoice

import android.content.Context
import android.widget.Toast

class ErrorToast(private val kind: Int, private val context: Context, private val error: Exception) : Runnable {
    override fun run() {
        when (kind) {
            2 -> Toast.makeText(context, "Import failed: " + error.message, Toast.LENGTH_LONG).show()
        }
    }
}
