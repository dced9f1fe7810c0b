// kotlinx.coroutines.flow (package t9): FlowCollector and Flow under their short renamed names.
package t9

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/** kotlinx.coroutines.flow.FlowCollector: the app implements [emit] with an X8.c_2 continuation. */
interface f_2 : FlowCollector<Any?> {
    fun emit(value: Any?, continuation: X8.c_2): Any?

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<kotlin.Unit> { continuation -> emit(value, X8.Continuations.adapt(continuation)) }
    }
}

/** kotlinx.coroutines.flow.Flow. */
typealias e_2 = kotlinx.coroutines.flow.Flow<Any?>

/** Merged kotlinx.coroutines.flow.FlowKt members. */
object V_2 {
    /** first(flow). */
    @JvmStatic
    suspend fun o(flow: kotlinx.coroutines.flow.Flow<*>): Any? = flow.first()

    /** map(flow, transform): the transform is a suspend lambda (value, continuation). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun s(transform: Any, flow: kotlinx.coroutines.flow.Flow<*>): kotlinx.coroutines.flow.Flow<Any?> =
        kotlinx.coroutines.flow.flow {
            flow.collect { value ->
                emit(suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    (transform as Function2<Any?, Any?, Any?>).invoke(value, X8.Continuations.adapt(continuation))
                })
            }
        }
}
