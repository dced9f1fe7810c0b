/** Short names of androidx.compose.foundation.layout (sizes, padding, Column/Row/Box policies, arrangements, insets). */
package m0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/** PaddingValues (Scaffold content padding). */
interface q0_2 : PaddingValues

/** A real PaddingValues under its short name; made where a Scaffold content lambda receives its padding. */
class PaddingRef(val padding: PaddingValues) : q0_2, spacing.PaddingValues, PaddingValues by padding {
    override fun equals(other: Any?): Boolean = other is PaddingRef && other.padding == padding
    override fun hashCode(): Int = padding.hashCode()
}

/** WindowInsets (top app bar insets). */
typealias K0 = WindowInsets

/** Arrangement.Vertical. */
interface c_2 : Arrangement.Vertical

/** Arrangement.Horizontal. */
interface g_2 : Arrangement.Horizontal

/** Arrangement.HorizontalOrVertical. */
interface d_2 : Arrangement.HorizontalOrVertical, c_2, g_2

/** ColumnMeasurePolicy: what the column policy helper returns. */
interface v_2 : MeasurePolicy

/** RowMeasurePolicy: what the row policy helper returns. */
interface x0_2 : MeasurePolicy

/** FillElement: the whole-size fill modifiers. */
interface D_2 : Modifier

/** BoxWithConstraintsScope as the content lambdas receive it. */
interface s_2 : BoxWithConstraintsScope

/** BoxWithConstraintsScopeImpl: the constraints and their max width. */
interface t_2 {
    val b: Long
    fun b(): Float
}

/** A real Arrangement.Vertical under its short names. */
class VerticalArrangement(val arrangement: Arrangement.Vertical) : c_2, Arrangement.Vertical by arrangement

/** A real Arrangement.Horizontal under its short names. */
class HorizontalArrangement(val arrangement: Arrangement.Horizontal) : g_2, Arrangement.Horizontal by arrangement

/** A real Arrangement.HorizontalOrVertical under its short names. */
class BothArrangement(val arrangement: Arrangement.HorizontalOrVertical) : d_2, Arrangement.HorizontalOrVertical by arrangement

/** A real measure policy of the layout library under its short names. */
class LayoutPolicy(val policy: MeasurePolicy) : v_2, x0_2, layout.ColumnPolicy, measure.MeasurePolicy, MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is LayoutPolicy && other.policy == policy
    override fun hashCode(): Int = policy.hashCode()
}

/** A real fill modifier element under its short name. */
class FillModifier(val modifier: Modifier) : D_2, Modifier by modifier {
    override fun equals(other: Any?): Boolean = other is FillModifier && other.modifier == modifier
    override fun hashCode(): Int = modifier.hashCode()
}

/** The real BoxWithConstraintsScope under its short names; made where a BoxWithConstraints content lambda receives it. */
class ConstraintsScope(val scope: BoxWithConstraintsScope) : s_2, t_2, BoxWithConstraintsScope by scope {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override val b: Long get() = scope.constraints.value
    override fun b(): Float = scope.maxWidth.value
}

/** LayoutWeightElement: RowScope/ColumnScope.weight. */
class h0_2 private constructor(private val element: Modifier) : Modifier by element {
    constructor(weight: Float, fill: Boolean) : this(Composables.weight(weight, fill))

    override fun equals(other: Any?): Boolean = other is h0_2 && other.element == element
    override fun hashCode(): Int = element.hashCode()
}

/** LimitInsets: WindowInsets.only(sides), sides given as the raw WindowInsetsSides bits. */
fun j0_2(insets: WindowInsets, sides: Int): WindowInsets {
    var limit: WindowInsetsSides? = null
    for (side in listOf(WindowInsetsSides.Start, WindowInsetsSides.End, WindowInsetsSides.Left, WindowInsetsSides.Right,
        WindowInsetsSides.Top, WindowInsetsSides.Bottom)) {
        val bits = sideBits(side)
        if ((sides and bits) == bits) limit = if (limit == null) side else limit + side
    }
    return insets.only(limit ?: WindowInsetsSides.Top)
}

private fun sideBits(side: WindowInsetsSides): Int = side.hashCode()

/** PaddingKt + SpacerKt + OffsetKt + WindowInsetsPadding (merged). */
object b_2 {
    /** WindowInsetsSides.Horizontal as its raw bits. */
    @JvmField
    val h: Int = sideBits(WindowInsetsSides.Horizontal)

    /** padding(start, top, end, bottom); mask bit i set = parameter i defaulted. */
    @JvmStatic
    fun G(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
        start = if (mask and 1 != 0) 0.dp else start.dp,
        top = if (mask and 2 != 0) 0.dp else top.dp,
        end = if (mask and 4 != 0) 0.dp else end.dp,
        bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
    )

    @JvmStatic
    fun G(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        G(modifier, start.toFloat(), top.toFloat(), end.toFloat(), bottom.toFloat(), mask)

    /** padding(all). */
    @JvmStatic
    fun C(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun C(modifier: Modifier, all: Int): Modifier = C(modifier, all.toFloat())

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun D(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun D(modifier: Modifier, horizontal: Number, vertical: Number): Modifier = D(modifier, horizontal.toFloat(), vertical.toFloat())

    /** padding(horizontal, vertical) with defaults; mask bit 0 horizontal, bit 1 vertical. */
    @JvmStatic
    fun E(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = modifier.padding(
        horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
    )

    @JvmStatic
    fun E(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier = E(modifier, horizontal.toFloat(), vertical.toFloat(), mask)

    /** padding(PaddingValues). */
    @JvmStatic
    fun B(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(if (padding is PaddingRef) padding.padding else padding)

    /** Spacer(modifier). */
    @JvmStatic
    fun g(composer: Composer, modifier: Modifier) = Composables.spacer(modifier, composer)

    /** offset(x, y) with defaults; mask bit 0 x, bit 1 y. */
    @JvmStatic
    fun z(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier = modifier.offset(
        x = if (mask and 1 != 0) 0.dp else x.dp,
        y = if (mask and 2 != 0) 0.dp else y.dp,
    )

    /** imePadding(). */
    @JvmStatic
    fun s(modifier: Modifier): Modifier = modifier.imePadding()

    /** navigationBarsPadding(). */
    @JvmStatic
    fun w(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** statusBarsPadding(). */
    @JvmStatic
    fun j(modifier: Modifier): Modifier = modifier.statusBarsPadding()
}

/** SizeKt. */
object A0_2 {
    /** FillWholeMaxHeight. */
    @JvmField
    val b: D_2 = FillModifier(Modifier.fillMaxHeight())

    /** FillWholeMaxSize. */
    @JvmField
    val c: D_2 = FillModifier(Modifier.fillMaxSize())

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(dp). */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun e(modifier: Modifier, height: Int): Modifier = e(modifier, height.toFloat())

    /** width(dp). */
    @JvmStatic
    fun n(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun n(modifier: Modifier, width: Int): Modifier = n(modifier, width.toFloat())

    /** size(dp). */
    @JvmStatic
    fun j(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun j(modifier: Modifier, size: Int): Modifier = j(modifier, size.toFloat())
}

/** ColumnKt. */
object u_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): v_2 =
        LayoutPolicy(Composables.columnMeasurePolicy(real(arrangement), alignment, composer, changed))
}

/** RowKt. */
object w0_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): x0_2 =
        LayoutPolicy(Composables.rowMeasurePolicy(real(arrangement), alignment, composer, changed))
}

/** BoxKt. */
object o_2 {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): LayoutPolicy =
        LayoutPolicy(Composables.boxMeasurePolicy(alignment, propagateMinConstraints))

    /** Box(modifier). */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) = Composables.box(modifier, composer, changed)
}

/** Arrangement: Start, End, Top, Bottom, Center, spacedBy. */
object h_2 {
    @JvmField
    val a: g_2 = HorizontalArrangement(Arrangement.Start)

    @JvmField
    val b: g_2 = HorizontalArrangement(Arrangement.End)

    @JvmField
    val c: c_2 = VerticalArrangement(Arrangement.Top)

    @JvmField
    val d: c_2 = VerticalArrangement(Arrangement.Bottom)

    @JvmField
    val e: d_2 = BothArrangement(Arrangement.Center)

    /** spacedBy(space). */
    @JvmStatic
    fun g(space: Float): d_2 = BothArrangement(Arrangement.spacedBy(space.dp))
}

/** BoxScopeInstance. */
class r_2 private constructor() {
    /** align(alignment). */
    fun e(modifier: Modifier, alignment: Alignment): Modifier = Composables.align(modifier, alignment)

    companion object {
        /** INSTANCE. */
        @JvmField
        val b = r_2()
    }
}

private fun real(arrangement: Arrangement.Vertical): Arrangement.Vertical = when (arrangement) {
    is VerticalArrangement -> arrangement.arrangement
    is BothArrangement -> arrangement.arrangement
    else -> arrangement
}

private fun real(arrangement: Arrangement.Horizontal): Arrangement.Horizontal = when (arrangement) {
    is HorizontalArrangement -> arrangement.arrangement
    is BothArrangement -> arrangement.arrangement
    else -> arrangement
}
