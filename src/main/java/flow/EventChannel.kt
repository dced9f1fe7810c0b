/** flow.EventChannel and flow.FlowCollector: a kotlinx channel the app sends events into without suspending. */
package flow

import kotlinx.coroutines.channels.Channel

/** Takes one event. */
interface FlowCollector {
    fun emit(value: Any?)
}

/** A kotlinx Channel; [emit] is its trySend. */
class EventChannel(@JvmField val channel: Channel<Any?>) : FlowCollector {
    override fun emit(value: Any?) {
        channel.trySend(value)
    }
}
