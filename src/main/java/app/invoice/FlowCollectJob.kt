/*
 * Collects holder.a with a SummaryCollector whose NoOpCollector instance and selector follow mode:
 * 0 gives selector 1, 1 gives 2, and any other mode gives 3.
 */
package app.invoice

import app.summary.SummaryCollector
import kotlinx.coroutines.CoroutineScope

class FlowCollectJob(val holder: k0.k_2, val mode: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) { when (mode) { 
    0 ->{
        holder.a.collect(SummaryCollector(NoOpCollector.collectorZero, 1))
    }
    1 ->{
        holder.a.collect(SummaryCollector(NoOpCollector.collectorOne, 2))
    }
    else ->{
        holder.a.collect(SummaryCollector(NoOpCollector.collectorTwo, 3))
    }
}}}
