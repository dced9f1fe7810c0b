// androidx.compose.ui names under readable aliases: the empty modifier, alignments, materializeModifier (= d1).
package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Modifier.Companion (= d1.p_2.a). */
object EmptyModifier {
    @JvmField val instance: d1.p_2 = d1.p_2.a
}

/** Alignment.Companion's alignments used by the main screen (= d1.c_2). */
object Alignments {
    @JvmField val boxAlignment: d1.k_2 = d1.c_2.a
    @JvmField val contentAlignment: d1.k_2 = d1.c_2.e
    @JvmField val columnAlignment: d1.i_2 = d1.c_2.s0
}

/** ComposedModifierKt.materializeModifier (= d1.a_2.c). */
object ModifierResolver {
    @JvmStatic fun resolve(composer: Composer, modifier: Modifier): Modifier = d1.a_2.c(composer, modifier)
}
