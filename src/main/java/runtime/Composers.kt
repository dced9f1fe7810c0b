// Readable composer aliases and the Empty marker names of package runtime.
package runtime

/** androidx.compose.runtime.Composer under a readable alias. */
interface ComposeContext : Composer

/** androidx.compose.runtime.Composer under a readable alias. */
interface UiComposer : Composer

/** androidx.compose.runtime.ComposerImpl under a readable alias. */
interface UiComposerImpl : UiComposer {
    /** changed(Int) */
    fun changedInt(value: Int): Boolean

    /** endReplaceableGroup, as end(false) */
    fun endReplaceableGroup(isNode: Boolean)
}

/** The type of the Empty marker (P0.l.a). */
interface ComposerEmpty {
    companion object {
        /** Composer.Empty, what rememberedValue answers for an empty slot. */
        @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
    }
}

/** The type of the Empty marker (P0.l.a). */
interface EmptyMarker

/** Composer.Empty under the names the code reads. */
object ComposeDefaults {
    /** The marker of P0.l.a. */
    @JvmField val empty: ComposerEmpty = P0.l.a
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}


/** Composer.Empty, what rememberedValue answers for an empty slot. */
object Slots {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}
