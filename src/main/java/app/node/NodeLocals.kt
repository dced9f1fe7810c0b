/** CompositionLocalConsumerModifierNodeKt.currentValueOf under a readable name. */
package app.node

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

object NodeLocals {
    /**
     * Returns the local's value at the node's own place in the layout tree, as Compose's
     * currentValueOf resolves it for that node.
     */
    @JvmStatic
    fun <T> read(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}
