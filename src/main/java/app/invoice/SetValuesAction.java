/*
 * Click action that stores a fixed int into one state and a fixed String into another, in that
 * order, then returns the unit value.
 */
package app.invoice;

import kotlin.jvm.functions.Function0;

public final class SetValuesAction implements Function0 {
    public final int intValue;
    public final String stringValue;
    public final P0.Z_2 intState;
    public final P0.Z_2 stringState;

    public SetValuesAction(int intValue, String stringValue, P0.Z_2 intState, P0.Z_2 stringState) {
        this.intValue = intValue;
        this.stringValue = stringValue;
        this.intState = intState;
        this.stringState = stringState;
    }

    @Override
    public final Object invoke() {
        this.intState.setValue(this.intValue);
        this.stringState.setValue(this.stringValue);
        return S8.p_2.a;
    }
}
