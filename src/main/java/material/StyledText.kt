/** material.StyledText: Material3 Text(String) as ChatLabelContent calls it (M0.a3_2.d), its weight and family taken as the wrappers or the real types. */
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

object StyledText {
    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, ...); see [M0.a3_2.d]. */
    @JvmStatic
    fun show(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        default: Int,
    ) = M0.a3_2.d(
        text, modifier, color, fontSize, fontStyle, S1.s_2.real(fontWeight), S1.l.real(fontFamily), letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
        composer, changed, changed1, default,
    )
}
