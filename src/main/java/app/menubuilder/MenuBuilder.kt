/** TextContextMenuBuilderScope under the name app.menubuilder uses: the entries the menu is built from. */
package app.menubuilder

import android.content.Context

interface MenuBuilder {
    val entries: MutableList<Any?>

    /** The text items (cut, copy, paste, select all) for the selected text. */
    fun addTextItems(context: Context?, editable: Boolean, text: String, selection: Long)
}
