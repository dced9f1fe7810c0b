/** The names app/items/TopBarKt.kt (the decompiled Material 3 top app bar) calls: the real override scope and renderer, its defaults, restarts and measure policy. */
@file:OptIn(ExperimentalMaterial3Api::class)
// The app bar's override scope and renderer are internal to Material 3; these names are internal to the app too.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.SingleRowTopAppBarOverrideScope
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * SingleRowTopAppBarOverrideScope(modifier, title, titleTextStyle, subtitle, subtitleTextStyle,
 * titleHorizontalAlignment, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior), with the
 * values R8 dropped as constants: no subtitle, the title at Start, no scroll behaviour.
 */
internal fun TopBarBody(
    modifier: Modifier, title: Function2<*, *, *>, titleTextStyle: O1.O, secondaryTextStyle: O1.O,
    navigationIcon: X0.e_2, actions: g9.d_2, height: Float, windowInsets: WindowInsets, colors: TopAppBarColors,
): Any = SingleRowTopAppBarOverrideScope(
    modifier, M0.slot(title)!!, titleTextStyle.real(), null, secondaryTextStyle.real(), Alignment.Start,
    M0.slot(navigationIcon)!!, M0.scopedSlot(actions)!! as Function3<androidx.compose.foundation.layout.RowScope, Composer, Int, Unit>,
    height.dp, windowInsets, colors, null,
)

/**
 * The value of TopBarKt.contentSlot, which draws the bar: a SingleRowTopAppBarOverride. That interface is internal
 * to Material 3 and TopBarKt.kt can't name it, so the name stands for any object and [render] calls the real member.
 */
internal typealias SlotRenderer = Any

private val singleRowTopAppBar = M0.real("androidx.compose.material3.SingleRowTopAppBarOverride", "SingleRowTopAppBar", 3)

/** SingleRowTopAppBarOverride.SingleRowTopAppBar(scope), with the caller's composer (body is the scope of [TopBarBody]). */
internal fun SlotRenderer.render(body: Any, composer: Composer, changed: Int) {
    singleRowTopAppBar.invokeWithArguments(this, body, composer, changed)
}

/** TopAppBar's empty default actions. */
object TopBarSingletons {
    @JvmField
    val emptyActions: g9.d_2 = object : g9.d_2 {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
    }
}

/** TopAppBarDefaults.TopAppBarExpandedHeight: see [TopBarDefaults.height]. */
object TopBarSizes {
    @JvmField val height: Float = TopBarDefaults.height
}

/** TypographyKeyTokens.value: the theme's text style for a typography token. */
object TextStyles {
    private val value = M0.real("androidx.compose.material3.TypographyKt", "getValue", 3)

    fun resolve(token: Any, composer: Composer): O1.O = O1.O(value.invokeWithArguments(token, composer, 6) as TextStyle)
}

/** LocalContentColor. */
object ContentColors {
    @JvmField val local: ContentColorLocal = ContentColorLocal()
}

/** LocalContentColor as a holder; provides a boxed colour as the real Color. */
class ContentColorLocal : P0.CompositionLocalHolder(LocalContentColor) {
    fun a(color: k1.t_2): ProvidedValue<Any?> = real.provides(color.real())
}

/**
 * The app bar's three slots in one row of the given height: the navigation icon at the start, the title after
 * it (placed by arrangement in the room left between the icons), the action icons at the end; each centred
 * vertically. layoutState's offset (negative while scrolled away) is added to the height.
 */
class TopBarMeasurePolicy(
    private val layoutState: N0.G_2, private val arrangement: Arrangement.Horizontal, private val height: Float,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val navigationIcon = measurables.first { it.layoutId == "navigationIcon" }.measure(loose)
        val actionIcons = measurables.first { it.layoutId == "actionIcons" }.measure(loose)
        val room = (constraints.maxWidth - navigationIcon.width - actionIcons.width).coerceAtLeast(0)
        val title = measurables.first { it.layoutId == "title" }.measure(loose.copy(maxWidth = room))
        val heightPx = height.dp.toPx() + layoutState.invoke()
        val layoutHeight = if (heightPx.isNaN()) 0 else heightPx.roundToInt().coerceAtLeast(0)
        val titleX = IntArray(1)
        with(arrangement) { arrange(room, intArrayOf(title.width), layoutDirection, titleX) }
        return layout(constraints.maxWidth, layoutHeight) {
            navigationIcon.placeRelative(0, (layoutHeight - navigationIcon.height) / 2)
            title.placeRelative(navigationIcon.width + titleX[0], (layoutHeight - title.height) / 2)
            actionIcons.placeRelative(constraints.maxWidth - actionIcons.width, (layoutHeight - actionIcons.height) / 2)
        }
    }
}

/** TopBar's restart: runs it again with the caller's flags. */
class TopBarRestart(
    private val modifier: Modifier, private val title: Function2<*, *, *>, private val titleTextStyle: O1.O,
    private val secondaryTextStyle: O1.O, private val navigationIcon: X0.e_2, private val actions: g9.d_2,
    private val height: Float, private val windowInsets: WindowInsets, private val colors: TopAppBarColors,
    private val changed: Int, private val changed1: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        TopBar(modifier, title, titleTextStyle, secondaryTextStyle, navigationIcon, actions, height, windowInsets,
            colors, composer as P0.m_2, P0.s_2.J(changed or 1), P0.s_2.J(changed1))
        return Unit
    }
}

/** TopBarWithDefaults' restart: runs it again with the caller's flags and defaults. */
class TopBarWithDefaultsRestart(
    private val title: Function2<*, *, *>, private val modifier: Modifier, private val navigationIcon: X0.e_2,
    private val actions: g9.d_2, private val height: Float, private val windowInsets: WindowInsets,
    private val colors: TopAppBarColors, private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        TopBarWithDefaults(title, modifier, navigationIcon, actions, height, windowInsets, colors, composer as P0.m_2,
            P0.s_2.J(changed or 1), defaults)
        return Unit
    }
}

/** TopBarLayout's restart: runs it again with the caller's flags. */
class TopBarLayoutRestart(
    private val modifier: Modifier, private val layoutState: N0.G_2, private val navigationIconContentColor: Long,
    private val titleContentColor: Long, private val secondaryContentColor: Long,
    private val actionIconContentColor: Long, private val title: Function2<*, *, *>, private val titleTextStyle: O1.O,
    private val secondaryTextStyle: O1.O, private val titleAlpha: Function0<*>, private val arrangement: m0.g_2,
    private val navigationIcon: X0.e_2, private val actions: X0.e_2, private val height: Float,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        TopBarLayout(modifier, layoutState, navigationIconContentColor, titleContentColor, secondaryContentColor,
            actionIconContentColor, title, titleTextStyle, secondaryTextStyle, titleAlpha, arrangement, navigationIcon,
            actions, height, composer as P0.m_2, P0.s_2.J(changed or 1))
        return Unit
    }
}
