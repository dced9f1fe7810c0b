package app.settings

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import app.invoice.createHeaderPreviewView
import app.invoice.savePdfSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The PDF header settings: what SAVE writes is what the preview, opened again, shows. */
@RunWith(RobolectricTestRunner::class)
class HeaderSettingsTest {
    @Test
    fun savedHeaderShowsInThePreview() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val prefs = activity.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        savePdfSettings(prefs, activity, mutableStateOf("textonly"), mutableStateOf("Acme & Sons"), mutableStateOf("Price list"), mutableStateOf(""))
        assertTrue(activity.isFinishing)
        assertEquals("textonly", prefs.getString("headertype", null))

        // The screen opened again reads the saved header into its states and builds the preview.
        val none = mutableStateOf<Any?>(null)
        val loading = mutableStateOf(true)
        val view = createHeaderPreviewView(
            activity,
            mutableStateOf(prefs.getString("headertype", "default")!!),
            mutableStateOf(prefs.getString("logo", null) ?: ""),
            mutableStateOf(prefs.getString("title", "")!!),
            mutableStateOf(prefs.getString("subtitle", "")!!),
            none, none, none, none, loading, none,
        ) as WebView
        val html = shadowOf(view).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("Acme &amp; Sons"))
        assertTrue(html.contains("Price list"))
        assertFalse(html.contains("<img"))
    }
}
