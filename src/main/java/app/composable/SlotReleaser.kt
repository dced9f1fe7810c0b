/** The runtime's remembered-object releaser (ComposerImpl's RememberEventDispatcher) under the name app.composable uses. */
package app.composable

interface SlotReleaser {
    /** The nodes queued for release. */
    val releasedNodes: MutableList<Any?>

    /** forgetting(instance) */
    fun forget(instance: Any?)
}
