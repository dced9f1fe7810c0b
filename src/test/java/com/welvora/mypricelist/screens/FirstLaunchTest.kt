/*
 * Starts the app from its launcher intent as a fresh install would and follows the first run by
 * class name: the splash screen must lead to the onboarding, repeated Continue clicks must end on
 * the main screen, and that screen's lines must name every tab and drawer entry. A second start
 * from the same intent then runs within the same test, so it sees whatever the first run left
 * behind, and must go straight to the main screen.
 */
package com.welvora.mypricelist.screens

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Screen

/**
 * A first launch goes splash, onboarding, (Continue) main screen; a second launch goes straight to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class FirstLaunchTest {
    @Test
    fun firstLaunchReachesTheMainScreenThroughOnboarding() {
        val app = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage returns null when the manifest declares no launcher entry, and
        // the !! then fails the test at once.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

        val splash = Screen.start<Activity>(launch)
        assertEquals("SplashView", splash.javaClass.simpleName)
        val welcome = Screen.next(splash)
        assertEquals("first launch shows the onboarding", "WelcomeView", welcome?.javaClass?.simpleName)

        // Continue turns the pages; on the last one it ends the onboarding.
        var main: Activity? = null
        // Five rounds bound the loop; once a click starts another screen, main is set and the
        // remaining rounds do nothing, so onboarding must end within five Continue clicks.
        repeat(5) {
            if (main == null) {
                Screen.click(welcome!!, "Continue")
                main = Screen.next(welcome)
            }
        }
        assertEquals("Continue leads to the main screen", "MainView", main?.javaClass?.simpleName)
        val lines = Screen.lines(main!!)
        for (tab in listOf("Home", "Categories", "Invoices", "Settings")) {
            // A tab passes when any line contains its name as a substring, so a longer label that
            // includes the name also counts.
            assertTrue("the main screen shows the $tab tab: $lines", lines.any { tab in it })
        }
        for (entry in listOf("Import Data", "Export Data", "Backup Data", "Restore Data", "Community Chat")) {
            assertTrue("the drawer holds $entry: $lines", lines.any { entry in it })
        }

        val again = Screen.next(Screen.start<Activity>(launch))
        assertEquals("a second launch goes straight to the main screen", "MainView", again?.javaClass?.simpleName)
    }
}
