/*
 * Passes an ExportTask, built from a scope object and seventeen state holders, to M0.e2_2.i as its
 * Function0, together with a label from ConsentKeys. Kind 0 uses exportButtonLabel and tags the
 * task with 0; any other kind uses alternateExportButtonLabel and tag 1. The task is kept in its
 * slot across passes and rebuilt only when the scope object changes or the slot is empty.
 */
package app.invoice;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExportScreenSectionLambda implements Function2 {
    public final int kind;
    public final P0.Z_2 stateC;
    public final P0.Z_2 stateD;
    public final P0.Z_2 stateE;
    public final P0.Z_2 stateF;
    public final P0.Z_2 stateP0;
    public final P0.Z_2 stateQ0;
    public final P0.Z_2 stateR0;
    public final P0.Z_2 stateS0;
    public final P0.Z_2 stateT0;
    public final P0.Z_2 stateU0;
    public final P0.Z_2 stateV0;
    public final P0.Z_2 stateW0;
    public final P0.Z_2 stateX0;
    public final P0.Z_2 stateX;
    public final P0.Z_2 stateY0;
    public final P0.Z_2 stateY;
    public final P0.Z_2 stateZ;
    public final q9.B_2 owner;

    /**
     * The states are stored and later forwarded to ExportTask in the same order they arrive, after
     * coroutineScope. All seventeen share one type, so a swapped position is not caught by the
     * compiler and must be matched to ExportTask's constructor by hand.
     */
    public ExportScreenSectionLambda(q9.B_2 coroutineScope, P0.Z_2 mutableState, P0.Z_2 mutableState2, P0.Z_2 mutableState3, P0.Z_2 mutableState4, P0.Z_2 mutableState5, P0.Z_2 mutableState6, P0.Z_2 mutableState7, P0.Z_2 mutableState8, P0.Z_2 mutableState9, P0.Z_2 mutableState10, P0.Z_2 mutableState11, P0.Z_2 mutableState12, P0.Z_2 mutableState13, P0.Z_2 mutableState14, P0.Z_2 mutableState15, P0.Z_2 mutableState16, P0.Z_2 mutableState17, int i) {
        this.kind = i;
        this.owner = coroutineScope;
        this.stateC = mutableState;
        this.stateD = mutableState2;
        this.stateE = mutableState3;
        this.stateF = mutableState4;
        this.stateX = mutableState5;
        this.stateY = mutableState6;
        this.stateZ = mutableState7;
        this.stateP0 = mutableState8;
        this.stateQ0 = mutableState9;
        this.stateR0 = mutableState10;
        this.stateS0 = mutableState11;
        this.stateT0 = mutableState12;
        this.stateU0 = mutableState13;
        this.stateV0 = mutableState14;
        this.stateW0 = mutableState15;
        this.stateX0 = mutableState16;
        this.stateY0 = mutableState17;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                P0.m_2 composer = (P0.m_2) obj;
                int intValue = (Integer) obj2;
                // changedFlags is false only when the low two bits of the flag word are 2. Bit 0
                // goes with it into T, and W is called instead when T returns false.
                boolean changedFlags = (intValue & 3) != 2;
                P0.r_2 restartGroup = (P0.r_2) composer;
                if (restartGroup.T(intValue & 1, changedFlags)) {
                    // Only the owner is checked through i. The seventeen states are not compared,
                    // so a stored task keeps the holder objects it was first built with.
                    boolean ownerChanged = restartGroup.i(this.owner);
                    Object rememberedValue = restartGroup.Q();
                    if (ownerChanged || rememberedValue == P0.l.a) {
                        // The final 0 tags the task for this kind; the default branch passes 1
                        // with otherwise identical arguments.
                        rememberedValue = new ExportTask(this.owner, this.stateC, this.stateD, this.stateE, this.stateF, this.stateX, this.stateY, this.stateZ, this.stateP0, this.stateQ0, this.stateR0, this.stateS0, this.stateT0, this.stateU0, this.stateV0, this.stateW0, this.stateX0, this.stateY0, 0);
                        restartGroup.m0(rememberedValue);
                    }
                    // The stored task is the Function0 given to M0.e2_2.i, with the label object
                    // and the fixed flag words 805306368 and 510.
                    M0.e2_2.i((Function0) rememberedValue, null, false, null, null, null, ConsentKeys.exportButtonLabel, restartGroup, 805306368, 510);
                } else {
                    restartGroup.W();
                }
                return S8.p_2.a;
            }
            default: {
                P0.m_2 composer2 = (P0.m_2) obj;
                int intValue2 = (Integer) obj2;
                boolean changedFlags2 = (intValue2 & 3) != 2;
                P0.r_2 restartGroup2 = (P0.r_2) composer2;
                if (restartGroup2.T(intValue2 & 1, changedFlags2)) {
                    boolean ownerChanged2 = restartGroup2.i(this.owner);
                    Object rememberedValue2 = restartGroup2.Q();
                    if (ownerChanged2 || rememberedValue2 == P0.l.a) {
                        // Same rebuild rule as case 0, with tag 1.
                        rememberedValue2 = new ExportTask(this.owner, this.stateC, this.stateD, this.stateE, this.stateF, this.stateX, this.stateY, this.stateZ, this.stateP0, this.stateQ0, this.stateR0, this.stateS0, this.stateT0, this.stateU0, this.stateV0, this.stateW0, this.stateX0, this.stateY0, 1);
                        restartGroup2.m0(rememberedValue2);
                    }
                    // Differs from case 0 only in its label,
                    // ConsentKeys.alternateExportButtonLabel.
                    M0.e2_2.i((Function0) rememberedValue2, null, false, null, null, null, ConsentKeys.alternateExportButtonLabel, restartGroup2, 805306368, 510);
                } else {
                    restartGroup2.W();
                }
                return S8.p_2.a;
            }
        }
    }
}
