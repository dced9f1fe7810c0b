/*
 * Adapts a no-argument callback to Function0: invoke runs the callback once, discards whatever it
 * returns, and returns VoidResult.INSTANCE.
 */
package app.currency;

import base.VoidResult;
import kotlin.jvm.functions.Function0;

public final class SwitchedCallback implements Function0 {
    public final int mode;
    public final Function0 callback;

    public SwitchedCallback(int mode, Function0 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches do the same thing, so the value of mode does not change what invoke does.
        switch (this.mode) {
            case 0:
                this.callback.invoke();
                return VoidResult.INSTANCE;
            default:
                this.callback.invoke();
                return VoidResult.INSTANCE;
        }
    }
}
