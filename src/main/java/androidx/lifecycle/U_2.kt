/** androidx.lifecycle.ViewTreeLifecycleOwner under its short name: i = set(view, owner). */
package androidx.lifecycle

import android.view.View

object U_2 {
    /** view.setViewTreeLifecycleOwner(owner). */
    @JvmStatic
    fun i(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)
}
