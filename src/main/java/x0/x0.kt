/** Short names of androidx.compose.foundation.text.contextmenu (sessions, menu data). */
package x0

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession

/** TextContextMenuSession: close(). */
interface g_2 : TextContextMenuSession

/** TextContextMenuData. */
interface c_2 {
    val data: TextContextMenuData
}

/** A real TextContextMenuData under its short name. */
class TextContextMenuDataRef(override val data: TextContextMenuData) : c_2 {
    override fun equals(other: Any?): Boolean = other is TextContextMenuDataRef && other.data == data
    override fun hashCode(): Int = data.hashCode()
}

/** The text context menu provider's state: d is called with each session it opens. */
interface d_2 {
    val d: Function1<Any?, Any?>
}
