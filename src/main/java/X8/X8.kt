// kotlin.coroutines (package X8): Continuation under its short renamed name, and the adapter for real continuations.
package X8

import kotlin.coroutines.Continuation

/** kotlin.coroutines.Continuation. */
interface c_2<T> : Continuation<T>

/** A real continuation handed to app code under the name [c_2]; everything goes to [delegate]. */
class ContinuationAdapter<T>(@JvmField val delegate: Continuation<T>) : c_2<T>, Continuation<T> by delegate {
    override fun toString(): String = delegate.toString()
}

/** Where a real continuation enters app code. */
object Continuations {
    /** [continuation] itself when it already is a [c_2], else its adapter. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> adapt(continuation: Continuation<T>): c_2<T> =
        continuation as? c_2<T> ?: ContinuationAdapter(continuation)
}
