/** A node that holds an animation state (app.motion). */
package app.motion

interface MotionHolder {
    val state: Any?
}
