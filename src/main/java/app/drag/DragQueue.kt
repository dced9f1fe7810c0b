/** The drag events a scrollable's drag loop takes from its channel, one at a time. */
package app.drag

import app.scrolling.DragEvent
import kotlinx.coroutines.channels.Channel

interface DragQueue {
    val channel: Channel<DragEvent>

    /** Marks the polled event as taken. */
    fun consume(event: DragEvent)

    companion object {
        /** Channel.tryReceive, null when the channel holds no event. */
        @JvmStatic
        fun pollEvent(channel: Channel<DragEvent>): DragEvent? = channel.tryReceive().getOrNull()
    }
}
