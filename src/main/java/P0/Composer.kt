// Composer.Companion (P0.l), the Empty marker type (P0.e_2) and the restart scope (P0.u0_2).
package P0

import androidx.compose.runtime.Composer

/** androidx.compose.runtime.Composer.Companion: `a` is the Empty marker as the renamed members see it. */
object l {
    @JvmField val a: e_2 = e_2()
}

/**
 * The type of the Empty marker of [l.a]. A real composer answers rememberedValue with Composer.Empty;
 * the renamed member [r_2.Q] hands this marker on in its place. Every alias of the marker type is this one.
 */
open class e_2 internal constructor() : runtime.ComposerEmpty, runtime.EmptyMarker, app.ui.ComposerEmpty {
    override fun toString() = "Empty"
}

/**
 * androidx.compose.runtime.RecomposeScopeImpl as the decompiled code sees it after endRestartGroup:
 * it writes the restart block into [d]; the real scope runs it with the adapted composer.
 */
class u0_2 {
    @JvmField var d: Function2<Any?, Any?, Any?>? = null
}

/** The real value behind an adapter made here, for calls into the real library. */
fun unwrap(value: Any?): Any? = if (value is LocalMapAdapter) value.real else value
