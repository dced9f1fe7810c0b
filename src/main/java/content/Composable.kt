// content.Composable: readable alias of ComposableLambda.
package content

/** ComposableLambda (X0.e_2) under a readable alias. */
interface Composable : androidx.compose.runtime.internal.ComposableLambda
