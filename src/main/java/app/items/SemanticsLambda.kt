/** The app's semantics blocks, merged by R8 into one class (kind 2: an image's label, as the icon drawing sets it). */
package app.items

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

class SemanticsLambda(@JvmField val value: Any?, @JvmField val kind: Int) : g9.b_2 {
    override fun invoke(p1: Any?): Any? {
        val receiver = p1 as SemanticsPropertyReceiver
        when (kind) {
            2 -> {
                // contentDescription = label, role = Image
                receiver.contentDescription = value as String
                receiver.role = Role.Image
            }
        }
        return S8.p_2.a
    }
}
