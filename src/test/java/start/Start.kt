package start

import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start command (README): the application starts as Android starts it, then the launcher activity
 * from the manifest, or the screen named by -Dscreen=Name; each screen it goes on to is started in turn,
 * and what each shows is printed.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val name = System.getProperty("screen")
        val intent = if (name.isNullOrEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        } else {
            val cls = listOf("com.welvora.mypricelist.screens.$name", "com.welvora.mypricelist.$name")
                .first { runCatching { Class.forName(it) }.isSuccess }
            Intent().setClassName(app, cls)
        }
        var activity: android.app.Activity? = Screen.start(intent)
        while (activity != null) {
            println("== ${activity.javaClass.simpleName}")
            Screen.lines(activity).forEach(::println)
            activity = Screen.next(activity)
        }
    }
}
