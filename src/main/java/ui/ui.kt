// androidx.compose.ui names under readable aliases: Modifier.Companion, Alignment.Companion, materializeModifier (= d1).
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Modifier.Companion (= d1.p_2). */
interface ModifierCompanion : d1.p_2 {
    companion object {
        @JvmField val INSTANCE: ModifierCompanion = d1.p_2.a as ModifierCompanion
    }
}

/** Alignment.Companion (= d1.c_2). */
object AlignmentCompanion {
    @JvmField val start: d1.i_2 = d1.c_2.s0
}

/** Alignment.Companion's box alignments (= d1.c_2). */
object Alignment {
    @JvmField val CENTER: d1.k_2 = d1.c_2.e
}

/** ComposedModifierKt.materializeModifier (= d1.a_2.c). */
object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = d1.a_2.c(composer, modifier)
}

/** ComposedModifierKt.materializeModifier (= d1.a_2.c). */
object ComposedModifierKt {
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = d1.a_2.c(composer, modifier)
}
