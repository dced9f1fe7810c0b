/** Snapshot value producers by kind: 23 reads a flow binding's value. */
package app.producers

import app.flows.FlowBinding

class ValueProducer(@JvmField val binding: FlowBinding, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        else -> binding.produce()
    }
}
