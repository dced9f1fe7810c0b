/** Gesture modifier nodes under the readable aliases of app.gestures: what SuspendBlock reads from them. */
package app.gestures

import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.flow.FlowCollector

/** A draggable node: its interaction source and what it does with each interaction. */
interface DraggableNode {
    val interactionSource: InteractionSource

    suspend fun onInteraction(interaction: Any?, current: Any?, previous: Any?, pending: Any?)
}

/** A node that waits for pointer input. */
interface GestureNode {
    suspend fun awaitInput(pass: Any?)
}

/** The frame signals a frame loop waits on. */
interface FrameSignals {
    fun c(): Any?
}

/** A node that runs its listener once a frame. */
interface FrameLoopNode {
    val signals: FrameSignals?
    val listener: Any?
}

/** The listener of a frame loop. */
interface FrameListenerImpl {
    fun onFrame()
}

/** The collector of a draggable node's interactions, by kind. */
class InteractionTracker(
    @JvmField val current: Any?, @JvmField val previous: Any?, @JvmField val pending: Any?,
    @JvmField val node: DraggableNode, @JvmField val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = node.onInteraction(value, current, previous, pending)
}
