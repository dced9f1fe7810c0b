/** A remembered slot object (a DisposableEffect body, a composable slot) under the name app.callbacks uses. */
package app.callbacks

interface ContentSlotLike
