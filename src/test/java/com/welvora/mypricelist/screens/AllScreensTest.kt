package com.welvora.mypricelist.screens

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import start.Screen

/** Every screen the manifest registers starts from a plain Intent and draws without an error. */
@RunWith(RobolectricTestRunner::class)
class AllScreensTest {
    @Test
    fun everyRegisteredScreenStarts() {
        val app = RuntimeEnvironment.getApplication()
        // Frames wait for the clock, so the screens that animate forever (the scanner's line, loading circles) still start.
        ShadowChoreographer.setPaused(true)
        val screens = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        val failed = screens.mapNotNull { info ->
            runCatching {
                val activity = Screen.start<android.app.Activity>(Intent().setComponent(ComponentName(app, info.name)))
                Screen.lines(activity)
            }.exceptionOrNull()?.let { "${info.name}: $it" }
        }
        assertEquals(screens.size.toString(), emptyList<String>(), failed)
    }
}
