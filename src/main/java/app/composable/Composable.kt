// Composable-lambda names of app.composable.
package app.composable

import androidx.compose.runtime.Composer

/** ComposableLambda (X0.e_2) under the name app.composable uses. */
interface Composable : androidx.compose.runtime.internal.ComposableLambda

/** ComposableLambdaKt under the name app.composable uses. */
object ComposeLambdaLike2 {
    /** rememberComposableLambda(key, true, block) */
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): Composable = X0.f_2.d(key, block, composer)
}
