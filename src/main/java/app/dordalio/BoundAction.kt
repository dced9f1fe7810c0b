/** Actions bound to a launcher and a state, by kind: 8 closes the dialog its state shows and launches the launcher. */
package app.dordalio

import app.activity.ActivityResultLauncherLike
import app.ui.MutableState

class BoundAction(@JvmField val kind: Int, @JvmField val launcher: ActivityResultLauncherLike?, @JvmField val state: MutableState<*>?) :
    Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            else -> {
                (state as MutableState<Any?>?)?.value = false
                launcher!!.a(null)
            }
        }
        return Unit
    }
}
