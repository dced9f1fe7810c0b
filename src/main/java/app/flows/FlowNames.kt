/** A flow binding (a snapshot value followed through a flow), its collector and its suspend blocks, under the names app.flows uses. */
package app.flows

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** What the binding reads, maps and receives. */
interface FlowBinding {
    /** The snapshot value the binding follows. */
    fun produce(): Any?

    /** The value mapped on its way to the collector. */
    suspend fun transform(value: Any?): Any?

    /** The mapped value received. */
    suspend fun emit(value: Any?)

    /** Run in a coroutine scope (kind 2: the events consumed). */
    suspend fun consume(scope: Any?)
}

/** The collector that hands each value to the binding. */
class FlowBindingCollector(@JvmField val binding: FlowBinding) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = binding.emit(value)
}

/** Suspend blocks on a binding by kind: 0 maps a value, 2 consumes the events in the scope. */
class FlowTransform(@JvmField val target: FlowBinding, completion: Continuation<*>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Any? = {
            when (kind) {
                0 -> target.transform(p1)
                else -> target.consume(p1)
            }
        }
        return (body as Function1<Continuation<*>, Any?>).invoke(p2 as Continuation<*>)
    }
}
