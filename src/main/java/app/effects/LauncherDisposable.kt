/** The launcher effect's DisposableEffect result (kind 6): on dispose the held launcher is unregistered. */
package app.effects

import androidx.compose.runtime.DisposableEffectResult
import app.launcher.LauncherHolder

class LauncherDisposable(@JvmField val holder: LauncherHolder, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        // Disposing before the launcher is set is an error, not a no-op.
        val launcher = holder.launcher ?: throw IllegalStateException("Launcher has not been initialized")
        launcher.unregister()
    }
}
