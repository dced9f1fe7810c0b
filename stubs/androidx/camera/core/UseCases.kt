/** Stands in for CameraX's use cases (a device): Preview, ImageAnalysis and CameraSelector, with no camera behind them; a run hands the analysis a frame through ImageAnalysis.analyze. */
package androidx.camera.core

import java.util.concurrent.Executor

/** A use case bound to a camera. */
abstract class UseCase

/** The camera to bind (there is none here; the constants only name the lens). */
class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1
        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
        @JvmField val DEFAULT_FRONT_CAMERA = CameraSelector(LENS_FACING_FRONT)
    }
}

/** The preview use case: shows the camera picture on a surface provider (a PreviewView's). */
class Preview private constructor() : UseCase() {
    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: SurfaceRequest)
    }

    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    class Builder {
        fun build() = Preview()
    }
}

/** A preview's request for a surface to draw on (none comes here). */
class SurfaceRequest

/** One camera frame handed to an analyzer; barcodes is what the stand-in detector read in it. */
class ImageProxy(@JvmField val barcodes: List<F8.a_2>) : AutoCloseable {
    override fun close() {}
}

/** The analysis use case: hands each frame to its analyzer on its executor. */
class ImageAnalysis private constructor(val backpressureStrategy: Int) : UseCase() {
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    private var executor: Executor? = null
    private var analyzer: Analyzer? = null

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    fun clearAnalyzer() {
        analyzer = null
    }

    /** A frame from the (absent) camera: what a run hands the scanner. */
    fun analyze(image: ImageProxy) {
        val target = analyzer ?: return
        executor!!.execute { target.analyze(image) }
    }

    class Builder {
        private var strategy = STRATEGY_KEEP_ONLY_LATEST
        fun setBackpressureStrategy(strategy: Int) = apply { this.strategy = strategy }
        fun build() = ImageAnalysis(strategy)
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
        const val STRATEGY_BLOCK_PRODUCER = 1
    }
}

/** The camera the use cases were bound to. */
class Camera internal constructor(val useCases: List<UseCase>)
