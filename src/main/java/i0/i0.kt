/** Short names of androidx.compose.foundation.gestures (awaitEachGesture, tap and transform detectors, orientation). */
package i0

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Orientation. */
typealias C0_2 = Orientation

/** A gesture body R8 made from a whole real detector: running it runs that detector. */
interface GestureBody {
    suspend fun detect(scope: PointerInputScope)
}

/** ForEachGestureKt. */
object h_2 {
    /** awaitEachGesture(block), called with its continuation. */
    @JvmStatic
    @JvmName("l")
    @Suppress("UNCHECKED_CAST")
    fun l(scope: PointerInputScope, block: Any, continuation: Continuation<*>): Any? =
        (suspend { l(scope, block) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** awaitEachGesture(block); a body that stands for a whole detector runs that detector. */
    @JvmName("awaitEachGesture")
    @Suppress("UNCHECKED_CAST")
    suspend fun l(scope: PointerInputScope, block: Any) {
        if (block is GestureBody) {
            block.detect(scope)
        } else {
            scope.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit)
        }
    }
}

/** TapGestureDetectorKt. */
object m1_2 {
    /** detectTapGestures(onDoubleTap, onLongPress, onTap), called with its continuation; mask bits 0..2 = onDoubleTap, onLongPress, onPress defaulted. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(scope: PointerInputScope, onDoubleTap: Function1<*, *>?, onLongPress: Function1<*, *>?, onTap: Function1<*, *>?,
          continuation: Continuation<*>, mask: Int): Any? =
        (suspend {
            scope.detectTapGestures(
                onDoubleTap = if (mask and 1 != 0) null else onDoubleTap as ((Offset) -> Unit)?,
                onLongPress = if (mask and 2 != 0) null else onLongPress as ((Offset) -> Unit)?,
                onTap = onTap as ((Offset) -> Unit)?,
            )
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** detectTransformGestures' gesture body, with onGesture(centroid, pan, zoom, rotation); run as the real detector. */
class n1_2(private val onGesture: Any, continuation: Continuation<*>?) : GestureBody {
    @Suppress("UNCHECKED_CAST")
    override suspend fun detect(scope: PointerInputScope) {
        val handler = onGesture as Function4<Any?, Any?, Any?, Any?, Any?>
        scope.detectTransformGestures { centroid, pan, zoom, rotation -> handler(centroid, pan, zoom, rotation) }
    }
}
