/** ActivityContent: the export preview's top-bar navigation icons (kinds 22 and 23): a back arrow that closes the screen. */
package app.invoice

import android.app.Activity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import app.currency.composeWith

/**
 * Kinds 22 and 23 draw the same back button. Any other kind draws nothing.
 */
class ActivityContent(@JvmField val activity: Activity, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * This is the (composer, changed) shape that Compose calls for content lambdas. changed is not
     * read, and the call always returns Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            22, 23 -> composeWith(composer as Composer) {
                // Finishing the activity closes the screen this button sits on.
                IconButton(onClick = { activity.finish() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            }
        }
        return Unit
    }
}
