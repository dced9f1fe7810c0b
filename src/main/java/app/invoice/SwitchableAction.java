/*
 * Zero-argument action whose kind picks one branch. Kinds 0 to 10 write a fixed Boolean into state
 * and return S8.p_2.a: TRUE for 1, 4 and 6, FALSE for the rest. Kinds 11 and up read state and
 * return a value derived from it.
 */
package app.invoice;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SwitchableAction implements Function0 {
    /**
     * Any kind above 15 takes the default branch, which behaves exactly like 15.
     */
    public final int kind;
    public final P0.Z_2 state;

    public SwitchableAction(P0.Z_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return S8.p_2.a;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return S8.p_2.a;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return S8.p_2.a;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return S8.p_2.a;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return S8.p_2.a;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return S8.p_2.a;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return S8.p_2.a;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return S8.p_2.a;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return S8.p_2.a;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return S8.p_2.a;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return S8.p_2.a;
            case 11:
                // The held value must be a g9.b_2, and it is wrapped in a new o0.g_2 on each call.
                return new o0.g_2((g9.b_2) this.state.getValue());
            case 12:
                // State holds a Function0, which is invoked now, and its result is cast to p0.z_2.
                return (p0.z_2) ((Function0) this.state.getValue()).invoke();
            case 13:
                // The only branch that tolerates a null state reference: it returns null,
                // otherwise the held value cast to List.
                P0.Y0_2 listState = this.state;
                return listState != null ? (List) listState.getValue() : null;
            case 14: {
                Boolean value = (Boolean) this.state.getValue();
                // The result is discarded, but the unboxing throws NullPointerException if state
                // holds null, so null is never returned here.
                value.booleanValue();
                return value;
            }
            case 15:
                B1.w_2 value = (B1.w_2) this.state.getValue();
                // A null value reports "Required value was null." through l0.a_2.d and then throws
                // I4.c_2, so callers only ever receive a non-null B1.w_2.
                if (value == null) {
                    l0.a_2.d("Required value was null.");
                    throw new I4.c_2();
                }
                return value;
            default:
                B1.w_2 value2 = (B1.w_2) this.state.getValue();
                if (value2 == null) {
                    l0.a_2.d("Required value was null.");
                    throw new I4.c_2();
                }
                return value2;
        }
    }
}
