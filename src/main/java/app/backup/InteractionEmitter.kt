/*
 * Receives flow values and, depending on an integer selector, applies each one to a captured
 * target. It can start stylus handwriting, write a float into a state holder, request a refresh,
 * maintain a list of active interactions, or forward the value into a producer channel. Each
 * branch casts the target to the type it expects, so a selector must be paired with a matching
 * target or emit throws a ClassCastException.
 */
package app.backup

import android.os.Build
import android.view.View
import app.channels.ProducerJob
import app.flows.FlowMarkers
import app.interaction.FocusGained
import app.interaction.FocusLost
import app.interaction.HoverEnter
import app.interaction.HoverExit
import app.interaction.Interaction
import app.interaction.PressCancel
import app.interaction.PressRelease
import app.interaction.PressStart
import app.refresh.RefreshController
import app.refresh.RefreshLoading
import app.state.StateList
import app.ui.FloatStateHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose behaviour is selected by [kind]; [target] is the object it acts on.
 */
@Suppress("UNCHECKED_CAST")
class InteractionEmitter(val target: Any?, val kind: Int) : FlowCollector<Any?> {

    /**
     * Runs once per upstream value; kinds 0 and 2 ignore the value and react only to the fact that
     * something was emitted.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val workspace = target as InvoiceStep
                if (Build.VERSION.SDK_INT >= 34) {
                    workspace.inputMethodManager().startStylusHandwriting(workspace.view as View)
                }
            }
            1 -> {
                val floatValue = (value as Number).toFloat()
                (target as FloatStateHolder).state.set(floatValue)
            }
            2 -> {
                val controller = target as RefreshController
                // A refresh is requested only when no load is already in progress, so repeated
                // emissions do not stack refreshes.
                if (controller.state.current() !is RefreshLoading) {
                    RefreshController.refresh(controller, true)
                }
            }
            3 -> {
                val interaction = value as Interaction
                val content = target as StateList<Interaction>
                // Start events are added and each end event removes its matching start, so the
                // list holds only interactions still in progress; any other Interaction subtype
                // leaves the list unchanged.
                when (interaction) {
                    is HoverEnter -> content.add(interaction)
                    is HoverExit -> content.remove(interaction.start)
                    is FocusGained -> content.add(interaction)
                    is FocusLost -> content.remove(interaction.start)
                    is PressStart -> content.add(interaction)
                    is PressRelease -> content.remove(interaction.start)
                    is PressCancel -> content.remove(interaction.start)
                }
            }
            else -> {
                val producer = target as ProducerJob
                // A null value is sent as a marker object
                producer.channel.send(value ?: FlowMarkers.NULL_VALUE)
            }
        }
    }
}
