// kotlinx.coroutines.sync (package z9): the mutex under its short renamed name, on the real Mutex.
package z9

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

/** kotlinx.coroutines.sync.MutexImpl (unlocked at first): [e] locks, [g] unlocks. */
class c_2 {
    @JvmField val mutex: Mutex = Mutex()

    /** lock(null), called with the caller's continuation. */
    @Suppress("UNCHECKED_CAST")
    fun e(continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { mutex.lock(null) }
        return (call as Function1<Continuation<*>, Any?>).invoke(continuation)
    }

    /** unlock(owner). */
    fun g(owner: Any?) = mutex.unlock(owner)
}
