/** A pointer input node (app.pointer): a PointerInputScope with its PointerInputEventHandler. */
package app.pointer

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

interface PointerInputNode : PointerInputScope {
    val pointerInputHandler: PointerInputEventHandler
}
