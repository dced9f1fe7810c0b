// androidx.compose.ui names under readable aliases: Alignment.Companion, materializeModifier (= d1).
package app.composeui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Alignment.Companion (= d1.c_2). */
object Alignments {
    @JvmField val centerHorizontally: d1.i_2 = d1.c_2.t0
}

/** ComposedModifierKt.materializeModifier (= d1.a_2.c). */
object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = d1.a_2.c(composer, modifier)
}
