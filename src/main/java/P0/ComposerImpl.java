// P0.ComposerImpl: readable alias class of the composer adapter.
package P0;

/** androidx.compose.runtime.ComposerImpl under a readable alias: the composer adapter r_2 with its fields. */
public abstract class ComposerImpl extends r_2 implements Composer {
    protected ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** changed(Object), under the name some code writes */
    public final boolean changedValue(Object value) {
        return changed(value);
    }
}
