// Slot table names of app.ui: what a removed slot may hold, and the writer that removes it.
package app.ui

/** ComposeNodeLifecycleCallback: a node that is released with its slot. */
interface NodeLifecycle

/** RecomposeScopeImpl: a composer scope, left alone when its slot is removed. */
interface ComposerScope

/** RememberObserverHolder: a remembered object, forgotten when its slot is removed. */
interface RememberedHolder

/** A scope handle released when its slot is removed. */
interface ScopeHandle {
    fun release()
}

/** SlotWriter: removes the data of a slot of the current group. */
interface SlotWriter {
    fun removeData(index: Int, value: Any?)
}
