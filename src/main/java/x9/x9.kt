// kotlinx.coroutines.scheduling (package x9): the Default and IO dispatchers under their short renamed names.
package x9

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default): dispatches through the real one. */
class e_2 private constructor(@JvmField val delegate: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = delegate.dispatch(context, block)
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = delegate.isDispatchNeeded(context)
    override fun toString(): String = delegate.toString()

    companion object {
        /** Dispatchers.Default. */
        @JvmField val DEFAULT: e_2 = e_2(Dispatchers.Default)
    }
}

/** kotlinx.coroutines.scheduling.DefaultIoScheduler: [c] is Dispatchers.IO. */
class d_2 private constructor() {
    companion object {
        @JvmField val c: CoroutineDispatcher = Dispatchers.IO
    }
}
