/** LazyListScope item bodies and the content slots they render, under the names app.items uses. */
package app.items

import androidx.compose.runtime.Composer
import app.listing.ItemsLike2

/** A list item body that renders one entry. */
interface ItemsLike {
    fun render(entry: ItemsLike2?, composer: Composer?, changed: Int)
}

/** A list item body that renders a scaffold content. */
interface ItemsLike3 {
    fun render(content: ScaffoldContent?, composer: Composer?, changed: Int)
}

/** The content an ItemsLike3 renders. */
interface ScaffoldContent

/** A bottom sheet's content slot: it shows the sheet with its drag handle. */
interface ContentSlotLike2 {
    fun sheet(modifier: Any?, shape: Any?, dragHandle: Function2<*, *, *>?, composer: Composer, changed: Int)
}
