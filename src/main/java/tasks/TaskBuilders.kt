// kotlinx.coroutines builders under the readable name tasks.TaskBuilders: they point at q9.D_2.
package tasks

import kotlin.coroutines.CoroutineContext

/** BuildersKt.launch and CoroutineScopeKt.coroutineScope; see [q9.D_2]. */
object TaskBuilders {
    /** launch(scope, context, DEFAULT, block); see [q9.D_2.x]. */
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): q9.g0_2 =
        q9.D_2.x(scope, context, block, mask)

    /** coroutineScope(block); see [q9.D_2.i]. */
    @JvmStatic
    suspend fun coroutineScope(block: Any): Any? = q9.D_2.i(block)
}
