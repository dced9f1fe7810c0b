/*
 * One-argument callback over three shared states. Its step fixes which input it expects: a
 * Boolean, an int code or a String. Each call writes the states in place and returns Unit, and
 * nothing else is kept.
 */
package app.invoice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import runtime.MutableState;

// Updates the restore dialog's state; the step selects which event is handled.
public final class RestoreStateCallback implements Function1 {
    public final int step;
    public final MutableState enabledState;
    public final MutableState statusState;
    public final MutableState actionState;

    public RestoreStateCallback(MutableState enabledState, MutableState statusState, MutableState actionState, int step) {
        this.step = step;
        this.enabledState = enabledState;
        this.statusState = statusState;
        this.actionState = actionState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.step) {
            case 0:
                boolean z = ((Boolean) obj).booleanValue();
                this.enabledState.setValue(Boolean.valueOf(z));
                // Turning off also resets status and action to null, so a later turn-on starts
                // with both empty.
                if (!z) {
                    this.statusState.setValue(null);
                    this.actionState.setValue(null);
                }
                return Unit.INSTANCE;
            case 1:
                // Only code 2 changes anything. Codes 0, 1, 3 and so on are ignored, and the
                // states keep their values.
                if (((Number) obj).intValue() == 2) {
                    ComposeScreensKt.setFlagValue(this.enabledState, true);
                    this.statusState.setValue("Restoring...");
                    ComposeScreensKt.setSwitchValue(this.actionState, false);
                }
                return Unit.INSTANCE;
            default:
                // The string argument is not read. Any value, null included, sets the flag to
                // false, the status text to "Restore Now" and the switch to true.
                String it = (String) obj;
                ComposeScreensKt.setFlagValue(this.enabledState, false);
                this.statusState.setValue("Restore Now");
                ComposeScreensKt.setSwitchValue(this.actionState, true);
                return Unit.INSTANCE;
        }
    }
}
