/** The text context menu's UI under the readable aliases of app.menuui. */
package app.menuui

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import app.contextmenu.ContextMenuData
import app.contextmenu.ContextMenuHolder

/** The menu item's icon drawer: draws a classification's drawable. */
interface DrawableHolder {
    fun render(drawable: Drawable?, composer: Composer?, changed: Int)
}

/** OpenContextMenu(state, data): the holder shows the menu's data. */
object ContextMenuKt {
    @JvmStatic
    fun showMenu(holder: ContextMenuHolder?, data: ContextMenuData?, composer: Composer?, changed: Int) {
        holder!!.showMenu(data, composer, changed)
    }
}
