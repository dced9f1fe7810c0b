/** The barcode scanner: once the camera is set up, a code read by the analysis use case comes back as the scannedCode result. */
package app.items

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import com.welvora.mypricelist.screens.ScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScannerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun aScannedCodeComesBackAsTheResult() {
        // Created only: the screen's scan line animates forever, which a started screen's idle never ends.
        val view = Robolectric.buildActivity(ScannerView::class.java).create().get()
        view.initCameraProvider()
        shadowOf(Looper.getMainLooper()).idle()
        val analysis = ProcessCameraProvider.getInstance(app).get().boundAnalysis!!
        analysis.analyze(ImageProxy(listOf(F8.a_2 { null }, F8.a_2 { "4006381333931" })))
        view.cameraExecutor.submit {}.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(view).resultCode)
        assertEquals("4006381333931", shadowOf(view).resultIntent.getStringExtra("scannedCode"))
    }
}
