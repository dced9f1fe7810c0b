// composition.Composable: ComposableLambdaImpl for setContent.
package composition

/** ComposableLambdaImpl (X0.e_2) under the name the screens construct for setContent. */
class Composable(key: Int, block: Any, tracked: Boolean) : X0.e_2(key, block, tracked)
