/*
 * Wraps a node's current layout coordinates as a one-argument function that converts a transform
 * matrix from local to screen space.
 */
package app.backup

import app.graphics.TransformMatrix
import app.layout.PlacementCoordinates
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Function reference that transforms a matrix from the node's local space to screen space.
 */
class LocalToScreenFunction(val node: TextInputNode) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "localToScreen",
    "startInput\$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter\$LegacyPlatformTextInputNode;[F)V",
    0
), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val matrix = (p1 as TransformMatrix).values
        // Detached coordinates are treated like absent ones, so the matrix values are passed to
        // transformToScreen only while the node is attached; the function always returns Unit, so
        // any result is carried in the values array.
        var coordinates = node.coordinatesState.value as PlacementCoordinates?
        if (coordinates != null) {
            if (!coordinates.isAttached()) {
                coordinates = null
            }
            if (coordinates != null) {
                coordinates.transformToScreen(matrix)
            }
        }
        return Unit
    }
}
