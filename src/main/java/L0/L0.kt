/** Foundation indication names the decompiled defaults read. */
package L0

import androidx.compose.runtime.ProvidableCompositionLocal

/** IndicationKt. */
object k_2 {
    /** LocalIndication. */
    @JvmField
    val a: P0.Z0_2 = P0.Z0_2(
        M0.real("androidx.compose.foundation.IndicationKt", "getLocalIndication", 0).invokeWithArguments()
            as ProvidableCompositionLocal<*>
    )
}

/** DefaultDebugIndication. */
object c_2 {
    @JvmField val a: Any = M0.instance("androidx.compose.foundation.DefaultDebugIndication")
}
