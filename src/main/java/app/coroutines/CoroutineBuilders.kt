// kotlinx.coroutines builders under the readable name app.coroutines.CoroutineBuilders: launch points at q9.D_2.
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withTimeout

/** BuildersKt.launch and TimeoutKt.withTimeout. */
object CoroutineBuilders {
    /** launch(scope, context, DEFAULT, block); see [q9.D_2.x]. */
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): q9.g0_2 =
        q9.D_2.x(scope, context, block, mask)

    /** withTimeout(timeMillis, block), called with the caller's continuation. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withTimeout(timeMillis: Long, block: Any, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { withTimeout(timeMillis, q9.Scopes.block(block)) }
        return (call as Function1<Continuation<*>, Any?>).invoke(continuation)
    }
}
