/** The gesture node's wait for pointer input under the name app.awaiting uses. */
package app.awaiting

import app.gestures.GestureNode

object PointerAwaiter {
    /** The node waits for its pointer input (pass: the pointer event pass, null for the default). */
    @JvmStatic
    suspend fun awaitInput(node: GestureNode, pass: Any?) = node.awaitInput(pass)
}
