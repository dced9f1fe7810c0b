// The composer adapter class and the P0 readable composer alias.
package P0

/** androidx.compose.runtime.Composer under a readable alias. */
interface Composer : runtime.Composer {
    /** What Java reads as Composer.Companion.Empty. */
    companion object : EmptyHolder()
}

/**
 * The composer adapter: the one object the decompiled code receives as a composer, under all its names.
 * [adapt] makes it.
 */
class ComposerAdapter(real: androidx.compose.runtime.Composer) : runtime.ComposeContextImpl(real), m_2,
    Composer, runtime.UiComposerImpl, app.ui.ComposerImpl {
    init { sync() }

    override fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = T(flags, parametersChanged)

    override fun changedInt(value: Int): Boolean = changed(value)

    override val compositeKeyHash: Long get() = compositeKeyHashCode
}
