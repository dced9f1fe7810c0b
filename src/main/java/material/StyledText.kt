/** Text(String...) under the material name the chat labels call (= M0.a3_2.d). */
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration

/**
 * Forwards all twenty-one arguments to M0.a3_2.d unchanged and in order, so callers must match its
 * layout: colour, font size, letter spacing and line height as Long values, then the composer, two
 * changed words and default.
 */
object StyledText {
    /**
     * JvmStatic lets Java callers write StyledText.show directly.
     */
    @JvmStatic
    fun show(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
             fontFamily: Any?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
             overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: Any?,
             composer: Composer, changed: Int, changed1: Int, default: Int) =
        M0.a3_2.d(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
            changed1, default)
}
