/*
 * Handles the barcode scanner's two callbacks, chosen by kind. Kind 0 takes a list of detected
 * barcodes and hands each readable value back to the caller as the "scannedCode" result, finishing
 * the scanner. Any other kind builds the camera PreviewView, attaches it to the scanner and either
 * starts the camera or asks for CAMERA permission, then returns the view for display.
 */
package app.invoice

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.welvora.mypricelist.screens.ScannerView

internal class ScannerCallbacks(private val scannerView: ScannerView, private val kind: Int) :
    g9.b_2 {
    override fun invoke(selectedObject: Any?): Any {
        when (kind) {
            0 -> {
                val barcodes = selectedObject as List<F8.a_2>
                // Each barcode with a non-null value sets the result and calls finish; a barcode
                // whose value is null is skipped.
                barcodes.forEach { barcodeWithPosition ->
                    val scannedValue = barcodeWithPosition.a.i()

                    scannedValue?.let {
                        scannerView.setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("scannedCode", it)
                        })
                        scannerView.finish()

                    }
                }

                return Unit

            }

            else -> {

                val context = selectedObject as Context
                // Create the camera preview view
                val previewView = PreviewView(context).apply {
                    scaleType = PreviewView.ScaleType.FILL_CENTER
                }

                // The preview is stored on the scanner before the permission check, so it is in
                // place whichever branch runs.
                scannerView.cameraHelper = previewView

                // Request permission if not granted
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Set up camera once permission granted
                    scannerView.initCameraProvider()
                } else {
                    // Without permission the camera is not started here; only the permission
                    // request is launched.
                    scannerView.scanLauncher.launch(Manifest.permission.CAMERA)
                }

                // This branch returns the view itself rather than Unit, so the caller can place it
                // in the layout.
                return previewView

            }
        }
    }
}
