/** The in-app web page screen: the title in the top bar and the page's address loaded in its WebView. */
package com.welvora.mypricelist.screens

import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.currency.ThemeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Screen

@RunWith(RobolectricTestRunner::class)
class WebviewScreenTest {
    /**
     * Walks the view tree depth-first and collects every WebView. The page is an Android view
     * inside the Compose content, so it is found here and not through the semantics lines that
     * Screen reads.
     */
    private fun webViews(v: View): List<WebView> = when (v) {
        is WebView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun pageShowsItsTitleAndLoadsItsAddress() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val activity = controller.get()
        // Mode 0 is MODE_PRIVATE. The messaging test reads its flags from the same "app_settings"
        // file.
        val viewModel = ThemeViewModel(activity.getSharedPreferences("app_settings", 0))
        activity.setContent { WebviewScreen(viewModel, activity, "Offer", "https://example.com/offer") }
        // The content is set before the activity starts, so the composition exists when the window
        // becomes visible. Settle then runs 3000 ms of virtual time for frames and posted work.
        controller.start().resume().visible()
        Screen.settle()
        assertTrue(Screen.lines(activity).any { it.contains("Offer") })
        // single() fails the case if the screen holds no WebView or more than one.
        val web = webViews(activity.window.decorView).single()
        // lastLoadedUrl is Robolectric's record of the last loadUrl call on this WebView. Nothing
        // is fetched over the network.
        assertEquals("https://example.com/offer", shadowOf(web).lastLoadedUrl)
    }
}
