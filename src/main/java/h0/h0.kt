/** Short names of androidx.compose.foundation.contextmenu (menu colours, item, spec constants). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h0

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuSpec
import androidx.compose.runtime.Composer

/** ContextMenuColors: field c is the icon colour. */
interface c_2 {
    val c: Long
}

/** A real ContextMenuColors under its short name. */
class ContextMenuColorsRef internal constructor(private val colors: ContextMenuColors) : c_2 {
    /** The real ContextMenuColors. */
    fun real(): Any = colors

    override val c: Long get() = colors.iconColor.value.toLong()
}

/** The context menu's scope type. */
interface d_2

/** ContextMenuSpec: k the divider height, l the divider's vertical padding (dp values). */
object e_2 {
    @JvmField
    val k: Float = ContextMenuSpec.DividerHeight.value

    @JvmField
    val l: Float = ContextMenuSpec.DividerVerticalPadding.value
}

/** Holder of the context-menu item composable. */
class b_2 private constructor() {
    /** ContextMenuItem(label, enabled, colors, Modifier, leadingIcon, onClick). */
    fun b(label: String, enabled: Boolean, colors: c_2, leadingIcon: Function3<*, *, *, *>?, onClick: Function0<*>, composer: Composer, changed: Int) =
        ContextMenus.item(label, enabled, (colors as ContextMenuColorsRef).real(), leadingIcon, onClick, composer, changed)

    companion object {
        @JvmField
        val a = b_2()
    }
}
