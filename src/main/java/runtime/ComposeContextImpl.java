package runtime;

/** androidx.compose.runtime.ComposerImpl under another alias: the composer adapter with the same fields. */
public abstract class ComposeContextImpl extends ComposerImpl implements ComposeContext {
    protected ComposeContextImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
