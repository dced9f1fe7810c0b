/** Lambdas R8 merged into D0 (foundation text input internals' package). */
package D0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

/** Function1 lambdas by kind; kind 9: the sheet box's semantics block, isTraversalGroup = true. */
class B_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            9 -> (p1 as SemanticsPropertyReceiver).isTraversalGroup = true
        }
        return Unit
    }
}
