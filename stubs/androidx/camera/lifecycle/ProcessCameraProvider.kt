/** Stands in for CameraX's ProcessCameraProvider (a device): there is no camera here, so nothing is ever bound; codes reach the scanner through F8.a_2 barcodes instead. */
package androidx.camera.lifecycle

import android.content.Context
import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    fun unbindAll() {}

    companion object {
        private val single = ProcessCameraProvider()

        /** The provider, ready at once. */
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            ResolvableFuture.create<ProcessCameraProvider>().also { it.set(single) }
    }
}
