/** The text items of the text context menu (cut, copy, paste, select all) under the name app.menuitems uses. */
package app.menuitems

import android.content.Context
import app.menubuilder.MenuBuilder

object ClassifierHelpers {
    /** addTextItems: the builder adds the text items for the selected text after the other entries. */
    @JvmStatic
    fun addTextItems(builder: MenuBuilder, context: Context?, editable: Boolean, text: String, selection: Long) =
        builder.addTextItems(context, editable, text, selection)
}
