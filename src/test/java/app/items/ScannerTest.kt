/** The barcode scanner: a code read by the camera's analysis comes back as scannedCode; without the camera permission it is asked for and nothing is bound. */
package app.items

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import com.welvora.mypricelist.screens.ScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Screen

@RunWith(RobolectricTestRunner::class)
class ScannerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun scanner(): ScannerView =
        Screen.start(Intent(app, ScannerView::class.java))

    @Test
    fun aScannedCodeComesBackAsTheResult() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val view = scanner()
        assertTrue(Screen.lines(view).any { "Scan any QR Code or Barcode" in it })
        assertNotNull(view.cameraHelper)
        val analysis = ProcessCameraProvider.getInstance(app).get().boundAnalysis!!
        analysis.analyze(ImageProxy(listOf(F8.a_2 { null }, F8.a_2 { "4006381333931" })))
        Thread.sleep(300)
        Screen.settle(500)
        assertTrue(view.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(view).resultCode)
        assertEquals("4006381333931", shadowOf(view).resultIntent.getStringExtra("scannedCode"))
    }

    @Test
    fun withoutThePermissionItIsAskedForAndTheScannerStaysOpen() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val view = scanner()
        assertNotNull(view.cameraHelper)
        assertFalse(view.isFinishing)
        assertTrue(shadowOf(view).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.CAMERA))
    }
}
