/** The collector FlowCollectJob hands an interaction flow: each interaction goes to the wrapped collector; tag names the variant. */
package app.summary

import k0.j_2
import kotlinx.coroutines.flow.FlowCollector

class SummaryCollector(val collector: t9.f_2, val tag: Int) : FlowCollector<j_2> {
    override suspend fun emit(value: j_2) = collector.emit(value)
}
