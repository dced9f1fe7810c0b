/** The app's merged no-argument lambdas as BackupLauncher hands one (kind 19) to the online backup job, which never runs it. */
package app.callbacks

class DefaultActions(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> Unit
        }
    }
}
