// kotlinx.coroutines.BuildersKt under the readable name coroutines.BuildersKt: points at q9.D_2.
package coroutines

import kotlin.coroutines.CoroutineContext

/** BuildersKt.launch; see [q9.D_2.x]. */
object BuildersKt {
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): q9.g0_2 =
        q9.D_2.x(scope, context, block, mask)
}
