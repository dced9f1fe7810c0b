// Composable-lambda names and factories of package lambdas.
package lambdas

import androidx.compose.runtime.Composer

/** ComposableLambda (X0.e_2) under a readable alias. */
interface ComposableLambda : androidx.compose.runtime.internal.ComposableLambda

/** ComposableLambda (X0.e_2) under a readable alias. */
interface ComposableBlock : androidx.compose.runtime.internal.ComposableLambda

/** ComposableLambda (X0.e_2) under a readable alias. */
interface Composable : androidx.compose.runtime.internal.ComposableLambda

/** ComposableLambdaKt under a readable alias: the app's lambda factory. */
object ComposableLambdas {
    /** rememberComposableLambda(key, true, block) */
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = X0.f_2.d(key, block, composer)

    /** rememberComposableLambda(key, true, block) */
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = X0.f_2.d(key, block, composer)
}

/** ComposableLambdaKt under a readable alias. */
object ComposableBlocks {
    /** rememberComposableLambda(key, true, block) */
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableBlock = X0.f_2.d(key, block, composer)
}
