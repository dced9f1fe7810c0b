// app.runtime.Composable: ComposableLambdaImpl for the ComposableSingletons tables.
package app.runtime

/** ComposableLambdaImpl (X0.e_2) under the name the ComposableSingletons tables construct. */
class Composable(key: Int, block: Any, tracked: Boolean) : X0.e_2(key, block, tracked)
