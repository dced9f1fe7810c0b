/** The app's merged no-argument lambdas (R8 kept one class with a kind); kind 9 is the empty click handler and the restore retry's no-op task. */
package config

class BufferConfig(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> Unit
        }
    }
}
