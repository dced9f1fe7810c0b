/** The barcode scanner from the item form's UPC field, and with the camera refused (the search bar's scan is in ItemsScreenTest). */
package app.items

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import com.welvora.mypricelist.screens.ScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import start.Screen

@RunWith(RobolectricTestRunner::class)
class ScannerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The provider is fetched on each use, and get blocks until its future completes.
     */
    private val camera get() = ProcessCameraProvider.getInstance(app).get()

    // Frames wait for the clock, so the scanner, whose scan line animates forever, starts and settles.
    private fun <T : Activity> start(name: String): T =
        ShadowChoreographer.setPaused(true).let { Screen.start(Intent().setComponent(ComponentName(app, "com.welvora.mypricelist.screens.$name"))) }

    @Before
    fun forgetTheLastCasesFrame() = Screen.forgetLastCasesFrame()

    @Test
    fun aCodeScannedFromTheUpcFieldFillsIt() {
        // With the camera already granted, the form's scan opens the scanner without a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val form = start<Activity>("AddEditItem")
        Screen.click(form, "Scan Code")
        // Screen.next returns the screen the form started, here the scanner.
        val scanner = Screen.next(form) as ScannerView
        // The analyzer receives a frame of two F8.a_2 entries, the first yielding null and the
        // second the code. The code therefore has to be found past an empty result.
        camera.boundAnalysis!!.analyze(ImageProxy(listOf(F8.a_2 { null }, F8.a_2 { "4006381333931" })))
        // Waiting on an empty task lets earlier work on cameraExecutor finish first, provided that
        // executor runs its tasks in order.
        scanner.cameraExecutor.submit {}.get()
        Screen.settle(100)
        assertTrue(scanner.isFinishing)
        // The scanner's result, with its code and intent, is handed to the form by hand.
        shadowOf(form).receiveResult(scanner.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        Screen.settle()
        // The field shows the new value once the form is laid out again (Robolectric draws no frame by itself).
        (form.window.decorView as ViewGroup).getChildAt(0).let { generateSequence(it) { v -> (v as? ViewGroup)?.getChildAt(0) } }
            .filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
        Screen.settle(100)
        assertTrue(Screen.lines(form).toString(), Screen.lines(form).any { it.contains("[field] \"4006381333931\"") })
    }

    @Test
    fun aRefusedCameraBindsNothing() {
        // Unbinding first clears any use case bound earlier, so the null check below reflects only
        // this screen.
        camera.unbindAll()
        val scanner = start<ScannerView>("ScannerView")
        // Without the permission, the scanner asks for the camera and nothing else.
        val request = shadowOf(scanner).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions.single())
        scanner.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        Screen.settle()
        assertNull(camera.boundAnalysis)
        // Once refused, the scanner binds no analysis and stays open.
        assertFalse(scanner.isFinishing)
    }
}
