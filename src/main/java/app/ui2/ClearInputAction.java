/*
 * Clears a text input and then releases the navigator: invoking it sends an empty string to the
 * callback, afterwards calls AppNavigator.release on the stored navigator, and returns Unit. The
 * variant is stored, but every case, including unknown values, runs the same two steps in the same
 * order.
 */
package app.ui2;

import callbacks.Callback2;

import input.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearInputAction implements Function0 {
    /**
     * ClickableRowContent sets this to 0, 1, 2 or 4.
     */
    public final int variant;
    public final Callback2 callback;
    public final AppNavigator navigator;

    public ClearInputAction(Callback2 callback, AppNavigator navigator, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The empty string reaches the callback before release is called.
                this.callback.invoke("");
                AppNavigator.release(this.navigator);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke("");
                AppNavigator.release(this.navigator);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke("");
                AppNavigator.release(this.navigator);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke("");
                AppNavigator.release(this.navigator);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke("");
                AppNavigator.release(this.navigator);
                return Unit.INSTANCE;
            default:
                this.callback.invoke("");
                AppNavigator.release(this.navigator);
                return Unit.INSTANCE;
        }
    }
}
