// Composable-lambda names of package composable.
package composable

import androidx.compose.runtime.Composer

/** ComposableLambda (X0.e_2) under a readable alias. */
interface ComposableLambda : androidx.compose.runtime.internal.ComposableLambda

/** ComposableLambdaKt under a readable alias: the app's lambda factory. */
object ComposableLambdas {
    /** rememberComposableLambda(key, true, block) */
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = X0.f_2.d(key, block, composer)
}
