/** ModalBottomSheet's content under the name SheetContent: the sheet slot shows itself with the drag handle. */
package app.items

import androidx.compose.runtime.Composer

object SheetContent {
    @JvmStatic
    fun sheet(slot: ContentSlotLike2?, modifier: Any?, shape: Any?, dragHandle: Function2<*, *, *>?, composer: Composer, changed: Int) =
        slot!!.sheet(modifier, shape, dragHandle, composer, changed)
}
