/** Foundation indication names the decompiled defaults read. */
package L0

import androidx.compose.runtime.ProvidableCompositionLocal

/** IndicationKt. */
object k_2 {
    /** LocalIndication. */
    @JvmField
    val a: ProvidableCompositionLocal<*> =
        M0.real("androidx.compose.foundation.IndicationKt", "getLocalIndication", 0).invokeWithArguments()
            as ProvidableCompositionLocal<*>
}

/** DefaultDebugIndication. */
object c_2 {
    @JvmField val a: Any = M0.instance("androidx.compose.foundation.DefaultDebugIndication")
}
