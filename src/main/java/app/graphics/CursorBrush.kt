/** The cursor's Brush as the cursor drawing calls it: applyTo with the packed Size. */
package app.graphics

interface CursorBrush {
    fun applyTo(size: Long, paint: AppPaint, alpha: Float)
}
