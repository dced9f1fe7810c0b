// androidx.compose.ui names the package's layouts use: node constructor and setters (= D1.h_2), alignments (= d1.c_2), materializeModifier.
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Each field is read once from D1.h_2 when this object is first used. Callers then share these
 * keys instead of reaching into D1.h_2 themselves.
 */
object ComposeKeys {
    @JvmField val factory: D1.g_2 = D1.h_2.b
    @JvmField val setMeasurePolicy: D1.f_2 = D1.h_2.f
    @JvmField val setLocalMap: D1.f_2 = D1.h_2.e
    @JvmField val setKeyHash: D1.f_2 = D1.h_2.g
    /**
     * Unlike the four D1.f_2 setters, this key is typed D1.e_2.
     */
    @JvmField val applyKeyHash: D1.e_2 = D1.h_2.h
    @JvmField val setModifier: D1.f_2 = D1.h_2.d
}

object Alignments {
    @JvmField val start: d1.i_2 = d1.c_2.s0
    @JvmField val topStart: d1.k_2 = d1.c_2.a
}

object ModifierMaterializer {
    /**
     * Hands the composer and modifier straight to d1.a_2.c and returns its result.
     */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = d1.a_2.c(composer, modifier)
}
