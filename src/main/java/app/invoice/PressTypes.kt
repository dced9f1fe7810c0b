/** The names SetFlagFalseContinuation reads: the press scope of a tap gesture, and the holder whose target its action gets. */
package app.invoice

/** androidx.compose.foundation.gestures.PressGestureScope (awaitRelease). */
typealias PressScope = androidx.compose.foundation.gestures.PressGestureScope

/** The action kind 2 runs on the holder's target. */
typealias ActionFn = (Any?) -> Any?

/** Holds the target the action is run on. */
interface PointerHolder {
    val target: Any?
}
