/** Readable aliases of foundation layout helpers; each points at its m0 short name. */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** ColumnMeasurePolicy (= m0.v_2). */
interface ColumnPolicy : m0.v_2

/** SizeKt (= m0.A0_2). */
object SizeModifiers {
    /** FillWholeMaxSize. */
    @JvmField
    val FILL_MAX_SIZE: Modifier = m0.A0_2.c

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = m0.A0_2.c(modifier, fraction)

    /** fillMaxWidth(fraction), the same as [fillWidth]: the main screen's top and bottom bars (ScreenLambda kinds 10 and 12) are filled with it. */
    @JvmStatic
    fun fill(modifier: Modifier, fraction: Float): Modifier = fillWidth(modifier, fraction)
}

/** The one-argument window-insets padding (= m0.b_2.s, imePadding). */
object LayoutModifiers {
    @JvmStatic
    fun decorate(modifier: Modifier): Modifier = m0.b_2.s(modifier)
}

/** Window-insets paddings. */
object PaddingModifiers {
    /** systemBarsPadding(). */
    @JvmStatic
    fun barsPadding(modifier: Modifier): Modifier = modifier.systemBarsPadding()

    /** windowInsetsPadding with the insets [filter] chooses. */
    @JvmStatic
    fun paddingWith(modifier: Modifier, filter: insets.InsetsFilter): Modifier = filter.pad(modifier)
}

/** ColumnKt (= m0.u_2). */
object ColumnLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnPolicy =
        m0.u_2.a(arrangement, alignment, composer, changed) as ColumnPolicy

    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnPolicy =
        measurePolicy(arrangement, alignment, composer, changed)
}

/** Arrangement.Top (= m0.h_2.c). */
object AlignmentVerticalHolder {
    @JvmField
    val top: m0.c_2 = m0.h_2.c
}

/** Arrangement (= m0.h_2). */
object Arrangements {
    @JvmField
    val verticalArrangement: m0.c_2 = m0.h_2.c
}

/** BoxKt (= m0.o_2). */
object BoxLayout {
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): m0.LayoutPolicy = m0.o_2.d(alignment, propagateMinConstraints)
}

/** BoxKt (= m0.o_2). */
object BoxKt {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): m0.LayoutPolicy = m0.o_2.d(alignment, propagateMinConstraints)
}
