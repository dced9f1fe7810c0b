/** The drag loop's running delta, events folded into it, and the scroll logic it drives. */
package app.scrolling

/** One drag event taken from the queue. */
interface DragEvent

/** The accumulated drag: offset as its packed Offset value. */
interface DragDelta {
    val offset: Long

    operator fun plus(event: DragEvent): DragDelta
}

/** ScrollingLogic: scrollBy along its axis, and the offset's component on that axis. */
interface ScrollLogic {
    fun scrollBy(delta: Float): Float

    fun axisValue(offset: Long): Float
}

/** The float comparison the scroll uses: below half a pixel a remainder counts as none. */
object ScrollMath {
    @JvmStatic
    fun isNegligible(value: Float): Boolean = kotlin.math.abs(value) < 0.5f
}
