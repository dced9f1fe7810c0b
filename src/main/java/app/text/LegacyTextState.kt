/** The legacy text field's state (LegacyTextFieldState) as the cursor drawing reads it. */
package app.text

import app.geometry.Bounds

interface LegacyTextState {
    /** layoutResult: the TextLayoutResultProxy, null before the first layout. */
    fun layoutResult(): LayoutHolder?
}

/** TextLayoutResultProxy: the layout it holds. */
interface LayoutHolder {
    val layout: TextLayout
}

/** TextLayoutResult.getCursorRect. */
interface TextLayout {
    fun cursorRect(offset: Int): Bounds
}
