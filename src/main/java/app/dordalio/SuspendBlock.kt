/*
 * Runs one suspending action, picked by a fixed caseIndex, against an object captured at
 * construction, casting that object to the type the chosen case needs. The cases settle animations
 * to zero, collect interaction flows into collectors that hold the node and per-run state, run
 * sync, storage and focus work, loop on the frame clock, and fire an overlay timeout after a
 * delay. Thirteen of the twenty cases return Unit. Case 6 returns a list, cases 13 and 16 return
 * whatever their call yields, and the collecting cases return what collect returns. Only case 12
 * reads receiver, and only case 14 reads label.
 */
package app.dordalio

import app.animation.AnimatedValue
import app.animation.AnimationValueState
import app.animation.animateTo
import app.animation.springSpec
import app.awaiting.PointerAwaiter
import app.common.ChannelOwner
import app.components.AnimatedValueHolder
import app.components.InteractionNode
import app.flows.FlowBinding
import app.flows.FlowBindingCollector
import app.flows.FlowTransform
import app.focus.FocusController
import app.focus.FocusTask
import app.gestures.DraggableNode
import app.gestures.FrameListenerImpl
import app.gestures.FrameLoopNode
import app.gestures.GestureNode
import app.gestures.InteractionTracker
import app.interaction.IndicationNode
import app.motion.MotionHolder
import app.overlay.OverlayState
import app.pager.IndexedTarget
import app.pointer.PointerInputNode
import app.press.InteractionSet
import app.producers.ValueProducer
import app.runtime.ComposeUpdater
import app.settings.SettingsRepository
import app.settings.StoredSettings
import app.storage.StorageClient
import app.sync.SyncTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

// Runs one of several suspending blocks, chosen by caseIndex, against the captured object.
class SuspendBlock(
    private val caseIndex: Int,
    private var captured: Any?,
    private var label: Int = 0
) {

    /**
     * captured must match the type the selected case casts to, or the cast throws
     * ClassCastException before any work starts. Any caseIndex outside 0 to 18, including
     * negatives, falls through to the pointer-input case.
     */
    suspend fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                (captured as suspend () -> Unit).invoke()
                Unit
            }
            1 -> {
                (captured as AnimatedValueHolder).animatedValue.animateTo(0f)
                Unit
            }
            2 -> {
                (captured as AnimatedValue).animateTo(0f)
                Unit
            }
            3 -> {
                val current = kotlin.jvm.internal.v_2()
                val node = captured as InteractionNode
                // collect returns only when the interaction flow completes, so this case stays
                // suspended while interactions keep arriving. The collector receives the node and
                // the holder made above.
                node.interactionSource.interactions.collect(InteractionCollector(4, current, node))
            }
            4 -> {
                (captured as SuspendAction).invoke()
                Unit
            }
            5 -> {
                // The timeout runs only after 500 ms. If the coroutine is cancelled during the
                // delay, onTimeout is never called.
                delay(500L)
                OverlayState.onTimeout(captured as OverlayState)
                Unit
            }
            6 -> {
                val data = (captured as SettingsRepository).storage.dataStore.data
                // When there are no stored settings, the result is an empty list rather than null.
                val settings = t9.V_2.o(data) as StoredSettings?
                settings?.items() ?: emptyList<Any?>()
            }
            7 -> {
                (captured as SyncTask).run()
                Unit
            }
            8 -> {
                val current = kotlin.jvm.internal.v_2()
                val previous = kotlin.jvm.internal.v_2()
                val pending = kotlin.jvm.internal.v_2()
                val node = captured as DraggableNode
                // The three holders are created fresh on each invoke, so tracker state does not
                // carry over between runs.
                node.interactionSource.interactions.collect(InteractionTracker(current, previous, pending, node, 0))
            }
            9 -> {
                PointerAwaiter.awaitInput(captured as GestureNode, null)
                Unit
            }
            10 -> {
                val node = captured as FrameLoopNode
                // This loop has no exit condition, so the case never returns normally and ends
                // only through an exception. On each pass it calls c on signals first. If a
                // listener is set, it then waits one frame before calling onFrame.
                while (true) {
                    node.signals?.c()
                    if (node.listener != null) {
                        ComposeUpdater.frameClock(coroutineContext).awaitFrame { }
                        (node.listener as FrameListenerImpl?)?.onFrame()
                    }
                }
            }
            11 -> {
                val binding = captured as FlowBinding
                val values = ComposeUpdater.observe(ValueProducer(binding, 23))
                val transformed = t9.V_2.s(FlowTransform(binding, null, 0), values)
                // Values produced for the binding pass through the transform before they reach the
                // binding's own collector, and this case finishes when that flow ends.
                transformed.collect(FlowBindingCollector(binding))
                Unit
            }
            12 -> {
                val scope = receiver as CoroutineScope
                // Unlike case 10, this loop checks the receiver scope, so it stops after that
                // scope is cancelled. receiver must be a CoroutineScope.
                while (scope.isActive) {
                    ComposeUpdater.frameClock(coroutineContext).awaitFrame { }
                }
                Unit
            }
            13 -> q9.D_2.i(FlowTransform((captured as ChannelOwner).events, null, 2))
            14 -> {
                (captured as IndexedTarget).select(label)
                Unit
            }
            15 -> {
                val state = (captured as MotionHolder).state as AnimationValueState
                // The spring uses stiffness 400 and a visibility threshold of 0.5.
                val spec = springSpec(stiffness = 400f, visibilityThreshold = 0.5f)
                state.animateTo(0f, spec, true)
                Unit
            }
            16 -> (captured as StorageClient).store.load()
            17 -> {
                q9.D_2.i(FocusTask(captured as FocusController, null, 0))
                Unit
            }
            18 -> {
                val node = captured as IndicationNode
                val interactions = InteractionSet()
                node.interactionSource.interactions.collect(InteractionCollector(8, interactions, node))
            }
            else -> {
                val node = captured as PointerInputNode
                // with puts pointerInputHandler in scope as an extra receiver, so node.invoke()
                // resolves against it.
                with(node.pointerInputHandler) { node.invoke() }
                Unit
            }
        }
    }

    /** The order launch sites write: (captured, continuation, caseIndex). */
    constructor(captured: Any?, continuation: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(caseIndex, captured)
}
