// androidx.compose.ui names under readable aliases: Modifier.Companion, Alignment.Companion, materializeModifier (= d1).
package app.modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Modifier.Companion (= d1.p_2.a). */
object ModifierCompanion {
    @JvmField val INSTANCE: d1.p_2 = d1.p_2.a
}

/** Alignment.Companion (= d1.c_2). */
object AlignmentCompanion {
    @JvmField val CENTER: d1.k_2 = d1.c_2.e
}

/** ComposedModifierKt.materializeModifier (= d1.a_2.c). */
object ComposedModifierKt {
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = d1.a_2.c(composer, modifier)
}
