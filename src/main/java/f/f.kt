/** Short names of androidx.activity.compose: setContent and the activity-result launcher. */
package f

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.currentComposer
import androidx.core.app.ActivityOptionsCompat

/** androidx.activity.compose.ComponentActivityKt. */
object d_2 {
    /**
     * setContent(activity) with the content body the block makes: a Function2 of (composer, changed)
     * that the real runtime runs with the composer handed through P0.adapt.
     */
    @JvmStatic
    fun a(activity: ComponentActivity, content: () -> Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        val body = content() as Function2<Any?, Any?, Any?>
        activity.setContent { body.invoke(P0.adapt(currentComposer), 0) }
    }
}

/** androidx.activity.compose.ManagedActivityResultLauncher as the app's code calls it. */
interface i_2 {
    /** launch(input). */
    fun a(input: Any?)
}

/** Readable name of the same launcher. */
interface ManagedActivityResultLauncher : i_2

/** Hands a real launcher (as rememberLauncherForActivityResult returns it) to the app under its names. */
class LauncherAdapter<I>(private val launcher: ActivityResultLauncher<I>) :
    ActivityResultLauncher<I>(), ManagedActivityResultLauncher, launcher.FileImportLauncher {
    override val contract: ActivityResultContract<I, *>
        get() = launcher.contract

    override fun launch(input: I, options: ActivityOptionsCompat?) = launcher.launch(input, options)

    override fun unregister() = launcher.unregister()

    @Suppress("UNCHECKED_CAST")
    override fun a(input: Any?) = launcher.launch(input as I)
}

/** ActivityResultLauncherHolder: the launcher (a) rememberLauncherForActivityResult unregisters on dispose. */
class a_2 {
    @JvmField var a: i.f_2? = null
}
