/** Short name of the text toolbar DisposeAction (default kind) tears down: f_2 the toolbar (its observer is b1.w_2). */
package z0

import android.view.ActionMode

/** The text toolbar: its observer (e) and its shown action mode (h). */
abstract class f_2(@JvmField val e: b1.w_2) {
    @JvmField var h: ActionMode? = null
}
