// kotlinx.coroutines builders under the readable name tasks.TaskBuilders: they point at q9.D_2.
package tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** BuildersKt.launch and CoroutineScopeKt.coroutineScope; see [q9.D_2]. */
object TaskBuilders {
    /** launch(scope, context, DEFAULT, block); see [q9.D_2.x]. */
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): q9.g0_2 =
        q9.D_2.x(scope, context, block, mask)

    /** coroutineScope(block) with the caller's continuation; see [q9.D_2.i]. */
    @JvmStatic
    fun coroutineScope(block: Any, continuation: Continuation<*>): Any? = q9.D_2.i(block, continuation)
}
