/*
 * Provides zero-argument callbacks over one Z_2 state cell, with the variant number fixed at
 * construction choosing the action. Variant 0 returns the stored coordinates and throws if they
 * are null, while variants 1 and 2 return the value as it is. The remaining variants write FALSE
 * or TRUE, flip the Boolean (variant 15), or delegate to a setter in ProfileScreenKt or
 * BackupDialogs, then return p_2.a.
 */
package app.ui;

import B1.w_2;

import app.invoice.BackupDialogs;
import app.invoice.ProfileScreenKt;

import P0.Z_2;

import S8.p_2;

import kotlin.jvm.functions.Function0;

public final class StateGetter implements Function0 {
    public final int variant;
    public final Z_2 state;

    public StateGetter(Z_2 mutableState, int i) {
        this.variant = i;
        state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // This is the strict form of variant 2: both cast to w_2, but only this one
                // rejects null, reporting through l0.a_2.d before throwing I4.c_2.
                w_2 coordinates = (w_2) this.state.getValue();
                if (coordinates == null) {
                    l0.a_2.d("Required value was null.");
                    throw new I4.c_2();
                }
                return coordinates;
            case 1:
                return this.state.getValue();
            case 2:
                // Unlike variant 0, a null value is returned here without error, so callers must
                // handle null.
                return (w_2) this.state.getValue();
            case 3:
                state.setValue(Boolean.FALSE);
                return p_2.a;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return p_2.a;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return p_2.a;
            case 6:
                // The write goes through ProfileScreenKt.setFlag with false instead of setValue;
                // variant 13 and the default branch also use their own helpers.
                ProfileScreenKt.setFlag(this.state, false);
                return p_2.a;
            case 7:
                state.setValue(Boolean.TRUE);
                return p_2.a;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return p_2.a;
            case 9:
                state.setValue(Boolean.FALSE);
                return p_2.a;
            case 10:
                state.setValue(Boolean.FALSE);
                return p_2.a;
            case 11:
                state.setValue(Boolean.TRUE);
                return p_2.a;
            case 12:
                state.setValue(Boolean.FALSE);
                return p_2.a;
            case 13:
                ProfileScreenKt.setDialogOpen(this.state, false);
                return p_2.a;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return p_2.a;
            case 15:
                // The stored value is cast and unboxed, so a cell holding null throws
                // NullPointerException and a non-Boolean throws ClassCastException instead of
                // being flipped.
                this.state.setValue(!(Boolean) this.state.getValue());
                return p_2.a;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return p_2.a;
            case 17:
                state.setValue(Boolean.TRUE);
                return p_2.a;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return p_2.a;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return p_2.a;
            case 20:
                state.setValue(Boolean.FALSE);
                return p_2.a;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return p_2.a;
            case 22:
                state.setValue(Boolean.FALSE);
                return p_2.a;
            case 23:
                state.setValue(Boolean.FALSE);
                return p_2.a;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return p_2.a;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return p_2.a;
            case 26:
                state.setValue(Boolean.FALSE);
                return p_2.a;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return p_2.a;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return p_2.a;
            // Every variant number not listed above, including negatives, lands here and passes
            // false to BackupDialogs.setFlag.
            default:
                BackupDialogs.setFlag(this.state, false);
                return p_2.a;
        }
    }
}
