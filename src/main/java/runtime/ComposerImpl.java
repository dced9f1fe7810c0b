// runtime.ComposerImpl: readable alias class of the composer adapter.
package runtime;

/**
 * androidx.compose.runtime.ComposerImpl under a readable alias: the composer adapter P0.r_2 with the
 * inserting and compoundKeyHash fields the code reads, kept up to date after each call.
 */
public abstract class ComposerImpl extends P0.ComposerImpl implements Composer {
    public boolean inserting;
    public long compoundKeyHash;

    protected ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** end(isNode) */
    public final void end(boolean isNode) {
        q(isNode);
    }

    /** endReplaceableGroup, as end(false) */
    public final void endReplaceableGroup(boolean isNode) {
        q(isNode);
    }

    /** currentCompositionLocalMap */
    public final PersistentCompositionLocalMap currentCompositionLocalMap() {
        return (PersistentCompositionLocalMap) m();
    }

    @Override
    public void sync() {
        super.sync();
        inserting = S;
        compoundKeyHash = T;
    }
}
