/** Readable alias names of androidx.activity used by the screens. */
package activity

import androidx.activity.enableEdgeToEdge

/** The screens' base class: the real androidx.activity.ComponentActivity. */
typealias ComponentActivity = androidx.activity.ComponentActivity

/** Called first in onCreate where the other screens call e.n_2.b: EdgeToEdge.enable(activity). */
object ProgressBarUpdater {
    @JvmStatic
    fun prepare(activity: androidx.activity.ComponentActivity) {
        activity.enableEdgeToEdge()
    }
}
