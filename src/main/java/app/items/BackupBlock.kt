/** The sheet's suspend blocks launched by UiAction kind 1: kind 0 partialExpand, kind 1 hide. */
package app.items

import kotlin.coroutines.Continuation

/** Function2(scope, continuation) as launch takes it; runs the holder's partialExpand (kind 0) or hide (kind 1). */
class BackupBlock(val holder: BackupHelpersKt, val continuation: Continuation<*>?, val kind: Int) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = if (kind == 0) ({ holder.partialExpand() }) else ({ holder.hide() })
        return (block as Function1<Continuation<*>, Any?>).invoke(continuation as Continuation<*>)
    }
}
