// kotlinx.coroutines.channels (package s9): Channel under its short renamed name, with its adapter.
package s9

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

/** kotlinx.coroutines.channels.Channel: [g] is trySend, [c] is receive with the caller's continuation. */
interface e_2 : Channel<Any?> {
    fun g(element: Any?): Any? = trySend(element)

    @Suppress("UNCHECKED_CAST")
    fun c(continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { receive() }
        return (call as Function1<Continuation<*>, Any?>).invoke(continuation)
    }
}

/** A real channel handed to app code under the name [e_2]. */
class ChannelAdapter(@JvmField val delegate: Channel<Any?>) : e_2, Channel<Any?> by delegate {
    override fun toString(): String = delegate.toString()

    companion object {
        /** [channel] itself when it already is an [e_2], else its adapter. */
        @JvmStatic
        fun adapt(channel: Channel<Any?>): e_2 = channel as? e_2 ?: ChannelAdapter(channel)
    }
}
