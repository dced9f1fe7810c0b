/** The block ScopedEffectHost runs under its mutex (kind 0): store the channel as pending, wait for its close, clear pending. */
package app.ui

/**
 * host is a ScopedEffectHost and channel a CloseableChannel; both are Java files still outside the
 * build, so their public fields (pending, closeSignal) are read by name.
 */
class ScopedEffectBlock(
    private val host: Any?,
    private val channel: Any?,
    unused: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val pending = host!!.javaClass.getField("pending").get(host) as P0.j0_2
        val closeSignal = channel!!.javaClass.getField("closeSignal").get(channel) as s9.e_2
        try {
            pending.value = channel
            closeSignal.receive()
        } finally {
            pending.value = null
        }
        return Unit
    }
}
