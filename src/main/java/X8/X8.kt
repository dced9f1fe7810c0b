// kotlin.coroutines (package X8): Continuation under its short renamed name, and the adapter for real continuations.
package X8

import kotlin.coroutines.Continuation

/** kotlin.coroutines.Continuation. It is also every readable continuation name. */
interface c_2 : Continuation<Any?>, coroutine.Continuation, coroutines.Continuation2, suspending.Continuation2

/** A real continuation handed to app code under the name [c_2]; everything goes to [delegate]. */
class ContinuationAdapter(@JvmField val delegate: Continuation<Any?>) : c_2, Continuation<Any?> by delegate {
    override fun toString(): String = delegate.toString()
}

/** Where a real continuation enters app code. */
object Continuations {
    /** [continuation] itself when it already is a [c_2], else its adapter. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun adapt(continuation: Continuation<*>): c_2 =
        continuation as? c_2 ?: ContinuationAdapter(continuation as Continuation<Any?>)
}
