/*
 * Runs a camera scanner for QR codes and barcodes. onCreate creates a single-thread executor and
 * sets the Compose content. The launcher calls initCameraProvider only when its result is true.
 * That method binds a back-camera preview and an image analysis to the activity lifecycle. The
 * analysis runs on the executor and posts any non-empty barcode list to the UI thread. ScanContent
 * draws a dimmed overlay with a prompt and an image whose modifier takes a looping animated value.
 * onDestroy shuts the executor down.
 */
package com.welvora.mypricelist.screens

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import common.appColors
import common.appFontFamily
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ScannerView : ComponentActivity() {

    /**
     * Null until something assigns it; while it is null, initCameraProvider passes a null surface
     * provider to the preview.
     */
    var cameraHelper: X.k_2? = null

    /**
     * Created in onCreate and shut down in onDestroy. Because it has one thread, frames are
     * analysed strictly one at a time.
     */
    lateinit var cameraExecutor: ExecutorService

    /**
     * This is a property initializer, so registration happens when the activity is constructed,
     * before it starts, as the Activity Result API requires. A false result leaves the camera
     * unbound.
     */
    val scanLauncher = registerForActivityResult(T2.A_2(5)) { granted -> if (granted) initCameraProvider() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraExecutor = Executors.newSingleThreadExecutor()

        content.ContentSetter.setContent(this, composition.Composable(0, app.invoice.ScannerComposable(this), true))
    }

    fun initCameraProvider() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener below runs on the main thread through this executor, so unbinding and
        // binding happen on the UI thread.
        val listenableCameraProvider = ContextCompat.getMainExecutor(this)

        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            // Clearing earlier bindings first means a second call replaces the use cases instead
            // of trying to bind them twice.
            cameraProvider.unbindAll()
            // The preview draws into the view ScannerCallbacks 1 made; the analysis hands the codes
            // read in each frame to ScannerCallbacks 0, which returns the first one.
            val preview = androidx.camera.core.Preview.Builder().build()
            preview.setSurfaceProvider(cameraHelper?.surfaceProvider)
            // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy and keeps
            // only the newest one.
            val analysis = androidx.camera.core.ImageAnalysis.Builder()
                .setBackpressureStrategy(androidx.camera.core.ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            // The analyzer runs on cameraExecutor and never on the UI thread, which is why results
            // are sent back through runOnUiThread.
            analysis.setAnalyzer(cameraExecutor) { image ->
                val barcodes = image.barcodes
                // The list is read before close. CameraX does not deliver the next frame until the
                // current one is closed.
                image.close()
                // Frames with no codes are skipped, so the UI callback only ever sees a non-empty
                // list.
                if (barcodes.isNotEmpty()) {
                    runOnUiThread { app.invoice.ScannerCallbacks(this, 0).invoke(barcodes) }
                }
            }
            // Binding to this activity makes the camera start and stop with its lifecycle.
            cameraProvider.bindToLifecycle(this, androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        }, listenableCameraProvider)
    }

    @Composable
    fun ScanContent() {
        // With Restart mode, the value climbs from 0.3 to 1 over 1000 ms and then jumps back to
        // 0.3 each second. Reading it through the delegate makes this composable recompose on
        // every animation frame.
        val infiniteTransition = rememberInfiniteTransition()

        val translationY by infiniteTransition.animateFloat(
            initialValue = 0.3f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000, easing = e0.x_2.d),
                repeatMode = RepeatMode.Restart
            )
        )

        /*Inner Content of scanner*/
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = d1.c_2.e) {
            // matchParentSize fills the outer Box without affecting its size. The 0x55 alpha is
            // 85/255, about 33% black over the content.
            Box(modifier = Modifier.matchParentSize().background(Color(0x55000000)))

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The shadow is drawn 2 px right and 2 px down with a 6 px blur, at 0.8 alpha of
                // its base colour.
                Text(
                    "Scan any QR Code or Barcode",
                    color = appColors().textColor,
                    fontSize = 17.sp,
                    fontWeight = S1.s_2.Y,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        shadow = Shadow(
                            color = k1.t_2.b.copy(alpha = 0.8f),
                            offset = Offset(2f, 2f),
                            blurRadius = 6f
                        )
                    ),
                )
                // The image takes 80% of the column width. The animated translationY is passed
                // into its modifier chain.
                Image(
                    painter = painterResource(2131230968),
                    contentDescription = null,
                    modifier = m0.b_2.G(h1.f_2.a(m0.b_2.j(Modifier.fillMaxWidth(0.8f)), translationY), 0.0f, 50, 0.0f, 0.0f, 13)
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets analysis tasks already submitted finish but rejects new ones.
        cameraExecutor.shutdown()

    }

    companion object {
        /** The Compose compiler's $stable of this class, read under this name. */
        const val DEFAULT_VALUE = 8
    }
}
