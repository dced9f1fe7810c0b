/** androidx.compose.foundation.text.contextmenu names under the readable aliases of app.contextmenu. */
package app.contextmenu

import android.view.textclassifier.TextClassification

/** TextContextMenuData. */
typealias ContextMenuData = androidx.compose.foundation.text.contextmenu.data.TextContextMenuData

/** The state that shows the text context menu (the menu's owner). */
interface ContextMenuHolder {
    fun showMenu(data: ContextMenuData?, composer: androidx.compose.runtime.Composer?, changed: Int)
}

/** The context-menu entry of one TextClassification action (index), or of the classification itself (-1). */
class ClassificationStateUpdater(
    @JvmField val owner: Any?,
    @JvmField val classification: TextClassification,
    @JvmField val index: Int
)
