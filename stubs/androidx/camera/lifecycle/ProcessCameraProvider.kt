/** Stands in for CameraX's ProcessCameraProvider (a device): there is no camera here; bound use cases are kept so a run can hand the analysis a frame (boundAnalysis). */
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.UseCase
import androidx.concurrent.futures.ResolvableFuture
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    private val bound = mutableListOf<UseCase>()

    fun unbindAll() {
        bound.clear()
    }

    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        bound.addAll(useCases)
        return Camera(useCases.toList())
    }

    /** The analysis use case bound last, if any (where a run hands the scanner a frame). */
    val boundAnalysis: ImageAnalysis? get() = bound.filterIsInstance<ImageAnalysis>().lastOrNull()

    companion object {
        private val single = ProcessCameraProvider()

        /** The provider, ready at once. */
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            ResolvableFuture.create<ProcessCameraProvider>().also { it.set(single) }
    }
}
