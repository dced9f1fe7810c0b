// kotlinx.coroutines.flow.internal (package u9): the abort exception under its short renamed name.
package u9

/** kotlinx.coroutines.flow.internal.AbortFlowException: a cancellation that names its [owner]. */
class a_2(@JvmField val owner: Any?) : java.util.concurrent.CancellationException("Flow was aborted, no more elements needed")
