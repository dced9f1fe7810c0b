/** Progress lambda of the backup jobs (BackupLauncher: kind 1 local, kind 0 online): each fraction reported goes into the progress state. */
package app.invoice

import androidx.compose.runtime.MutableFloatState

class ProgressCallback(private val progressState: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            else -> (progressState as MutableFloatState).floatValue = p1 as Float
        }
        return Unit
    }
}
