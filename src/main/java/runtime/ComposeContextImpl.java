// runtime.ComposeContextImpl: readable alias class of the composer adapter.
package runtime;

/** androidx.compose.runtime.ComposerImpl under another alias: the composer adapter with the same fields. */
public abstract class ComposeContextImpl extends ComposerImpl implements ComposeContext {
    protected ComposeContextImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** shouldExecute, arguments swapped */
    public final boolean shouldRun(int flags, boolean parametersChanged) {
        return T(flags, parametersChanged);
    }

    /** skipToGroupEnd */
    public final void skipGroup() {
        W();
    }

    /** startReplaceGroup */
    public final void startGroup(int key) {
        b0(key);
    }

    /** end(isNode): false ends a replace group, true a node */
    public final void endGroup(boolean isNode) {
        q(isNode);
    }

    /** rememberedValue */
    public final Object readSlot() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    public final void writeSlot(Object value) {
        updateRememberedValue(value);
    }

    /** compositeKeyHashCode */
    public final long getKeyHash() {
        return getCompositeKeyHashCode();
    }

    /** currentCompositionLocalMap */
    public final P0.LocalMapAdapter currentLocals() {
        return (P0.LocalMapAdapter) m();
    }
}
