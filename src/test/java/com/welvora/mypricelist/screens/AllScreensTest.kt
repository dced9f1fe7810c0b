package com.welvora.mypricelist.screens

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Screen

/** Every screen the manifest registers starts from a plain Intent and draws something. */
@RunWith(RobolectricTestRunner::class)
class AllScreensTest {
    @Test
    fun everyRegisteredScreenStarts() {
        val app = RuntimeEnvironment.getApplication()
        val screens = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        val failed = screens.mapNotNull { info ->
            runCatching {
                val activity = Screen.start<android.app.Activity>(Intent().setComponent(ComponentName(app, info.name)))
                check(Screen.lines(activity).isNotEmpty() || activity.isFinishing) { "shows nothing" }
            }.exceptionOrNull()?.let { "${info.name}: $it" }
        }
        assertEquals(screens.size.toString(), emptyList<String>(), failed)
    }
}
