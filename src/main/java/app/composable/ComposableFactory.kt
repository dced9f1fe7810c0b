/** ComposableLambdaImpl(key, tracked, block) under the constructor name app.composable uses (= X0.e_2). */
package app.composable

fun Composable(key: Int, block: Any, tracked: Boolean): Composable = X0.e_2(key, block, tracked)
