/** The collectors and actions SuspendBlock uses, and the frame clock's awaitFrame. */
package app.dordalio

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.withFrameNanos
import app.components.InteractionNode
import app.interaction.IndicationNode
import kotlinx.coroutines.flow.FlowCollector

/** A suspending action. */
interface SuspendAction {
    suspend fun invoke()
}

/** The collector of a node's interactions by kind: 4 an interaction node, 8 an indication node. */
class InteractionCollector(@JvmField val kind: Int, @JvmField val state: Any?, @JvmField val node: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> (node as InteractionNode).onInteraction(value, state)
            else -> (node as IndicationNode).onInteraction(value, state)
        }
    }
}

/** withFrameNanos(onFrame) */
suspend fun MonotonicFrameClock.awaitFrame(onFrame: (Long) -> Unit) = withFrameNanos(onFrame)
