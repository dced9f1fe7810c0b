/*
 * Writes Boolean.FALSE to one holder and then Boolean.TRUE to the other. Both kinds do the same,
 * so kind does not change the outcome.
 */
package app.invoice;

import P0.Z_2;
import S8.p_2;
import kotlin.jvm.functions.Function0;

// Clears the first flag and sets the second one
public final class ResetFlagsAction implements Function0 {
    public final Z_2 offState;
    public final Z_2 onState;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean value = Boolean.FALSE;
                this.offState.setValue(value);
                Boolean bool = Boolean.TRUE;
                this.onState.setValue(bool);
                return p_2.a;
            default:
                Boolean value2 = Boolean.FALSE;
                this.offState.setValue(value2);
                Boolean bool2 = Boolean.TRUE;
                this.onState.setValue(bool2);
                return p_2.a;
        }
    }

    /**
     * _a becomes offState and _b onState; swapping them at a call site inverts which flag ends up
     * true.
     */
    public ResetFlagsAction(Z_2 _a, Z_2 _b, int k) {
        this.kind = k;
        this.offState = _a;
        this.onState = _b;
    }
}
