/** Short names of androidx.activity: the screens' base class and the edge-to-edge helper. */
package e

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/** The screens' base class: the real androidx.activity.ComponentActivity. */
typealias k_2 = ComponentActivity

/** androidx.activity.EdgeToEdge. */
object n_2 {
    /** EdgeToEdge.enable(activity) with the default system bar styles. */
    @JvmStatic
    fun b(activity: ComponentActivity) {
        activity.enableEdgeToEdge()
    }
}
