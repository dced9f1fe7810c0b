// Composer names of app.ui.
package app.ui

/** androidx.compose.runtime.Composer under the name app.ui uses. */
interface Composer : runtime.Composer

/** androidx.compose.runtime.ComposerImpl under the name app.ui uses. */
interface ComposerImpl : Composer {
    /** compositeKeyHashCode */
    val compositeKeyHash: Long

    /** currentCompositionLocalMap */
    fun currentLocals(): P0.LocalMapAdapter

    /** end(isNode): endNode, or endReplaceGroup (= runtime.ComposerImpl.end) */
    fun end(isNode: Boolean)
}

/** The type of the Empty marker (P0.l.a). */
interface ComposerEmpty { companion object { @JvmField val VALUE: Any = androidx.compose.runtime.Composer.Empty } }
