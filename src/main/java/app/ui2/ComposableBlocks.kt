// Composable-lambda names of app.ui2.
package app.ui2

import androidx.compose.runtime.Composer

/** ComposableLambda (X0.e_2) under the name app.ui2 uses. */
interface ComposableBlock : androidx.compose.runtime.internal.ComposableLambda

/** ComposableLambdaImpl(key, tracked, block) under the name app.ui2 constructs. */
fun ComposableBlock(key: Int, block: Any, tracked: Boolean): ComposableBlock = X0.e_2(key, block, tracked)

/** ComposableLambdaKt under the name app.ui2 uses. */
object ComposableLambdas {
    /** rememberComposableLambda(key, true, block) */
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableBlock = X0.f_2.d(key, block, composer)
}
