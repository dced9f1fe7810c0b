// Short names of androidx.compose.ui: Modifier.Companion, Alignment and its Companion, ComposedModifierKt.
package d1

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Modifier.Companion (the empty modifier); its instance is the static field a. */
interface p_2 : Modifier {
    companion object {
        /**
         * The single instance delegates every Modifier member to the companion Modifier, so a
         * behaves as the empty modifier and a chain built from it starts empty.
         */
        @JvmField val a: p_2 = ModifierCompanion()
    }
}

private class ModifierCompanion : ui.ModifierCompanion, Modifier by Modifier

/** Alignment. */
interface k_2 : Alignment

/** Alignment.Horizontal. */
interface i_2 : Alignment.Horizontal

/** Alignment.Vertical. */
interface j_2 : Alignment.Vertical

private class AlignmentOf(val real: Alignment) : layout.Alignment, Alignment by real {
    /**
     * Equality and hashing follow the wrapped alignment, so two wrappers made separately over the
     * same Alignment compare equal and hash alike; HorizontalOf and VerticalOf below keep the same
     * rule.
     */
    override fun equals(other: Any?) = other is AlignmentOf && other.real == real
    override fun hashCode() = real.hashCode()
}

private class HorizontalOf(val real: Alignment.Horizontal) : i_2, Alignment.Horizontal by real {
    override fun equals(other: Any?) = other is HorizontalOf && other.real == real
    override fun hashCode() = real.hashCode()
}

private class VerticalOf(val real: Alignment.Vertical) : j_2, Alignment.Vertical by real {
    override fun equals(other: Any?) = other is VerticalOf && other.real == real
    override fun hashCode() = real.hashCode()
}

/** Alignment.Companion, the alignments as static fields. */
object c_2 {
    /**
     * Each field wraps one fixed Compose alignment once, when c_2 is first loaded: a, c, d and e
     * are two-dimensional, p0 to r0 are vertical, and s0 and t0 are horizontal.
     */
    @JvmField val a: k_2 = AlignmentOf(Alignment.TopStart)
    @JvmField val c: k_2 = AlignmentOf(Alignment.TopEnd)
    @JvmField val d: k_2 = AlignmentOf(Alignment.CenterStart)
    @JvmField val e: k_2 = AlignmentOf(Alignment.Center)
    @JvmField val p0: j_2 = VerticalOf(Alignment.Top)
    @JvmField val q0: j_2 = VerticalOf(Alignment.CenterVertically)
    @JvmField val r0: j_2 = VerticalOf(Alignment.Bottom)
    @JvmField val s0: i_2 = HorizontalOf(Alignment.Start)
    @JvmField val t0: i_2 = HorizontalOf(Alignment.CenterHorizontally)
}
