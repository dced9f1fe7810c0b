/** The provider of the text context menu's data (app.menudata). */
package app.menudata

import app.contextmenu.ContextMenuData

interface MenuDataProvider {
    fun data(): ContextMenuData
}
