/*
 * Callback that writes a fixed boolean into one captured MutableState, with the constant chosen by
 * the variant given at construction. Variants 4, 10, 16, 20 and 27 write true, and variant 8
 * passes false to BackupDialogs.setFlag. All others write false, including any number outside 0 to
 * 28 through the default branch. Each call sets the same constant, so repeated invocations leave
 * the state as the first one did.
 */
package app.invoice;

import P0.MutableState;
import S8.Unit;

import kotlin.jvm.functions.Function0;

public final class BooleanSetterAction implements Function0 {
    /**
     * Fixed at construction; it selects the branch in invoke and so which value is written.
     */
    public final int variant;
    /**
     * The state each invocation overwrites; the caller that built this action holds the same
     * reference.
     */
    public final MutableState state;

    public BooleanSetterAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Worked cases: variant 16 sets TRUE, variant 3 sets FALSE, and variant 40 matches no
        // case, lands in default and sets FALSE.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                break;
            case 2:
                this.state.setValue(Boolean.FALSE);
                break;
            case 3:
                this.state.setValue(Boolean.FALSE);
                break;
            case 4:
                // Variant 4 is the first of the five branches that write TRUE.
                this.state.setValue(Boolean.TRUE);
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                break;
            case 6:
                this.state.setValue(Boolean.FALSE);
                break;
            case 7:
                this.state.setValue(Boolean.FALSE);
                break;
            case 8:
                // The only branch that goes through BackupDialogs.setFlag instead of calling
                // setValue directly.
                BackupDialogs.setFlag(this.state, false);
                break;
            case 9:
                this.state.setValue(Boolean.FALSE);
                break;
            case 10:
                this.state.setValue(Boolean.TRUE);
                break;
            case 11:
                this.state.setValue(Boolean.FALSE);
                break;
            case 12:
                this.state.setValue(Boolean.FALSE);
                break;
            case 13:
                this.state.setValue(Boolean.FALSE);
                break;
            case 14:
                this.state.setValue(Boolean.FALSE);
                break;
            case 15:
                this.state.setValue(Boolean.FALSE);
                break;
            case 16:
                this.state.setValue(Boolean.TRUE);
                break;
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            case 18:
                this.state.setValue(Boolean.FALSE);
                break;
            case 19:
                this.state.setValue(Boolean.FALSE);
                break;
            case 20:
                this.state.setValue(Boolean.TRUE);
                break;
            case 21:
                this.state.setValue(Boolean.FALSE);
                break;
            case 22:
                this.state.setValue(Boolean.FALSE);
                break;
            case 23:
                this.state.setValue(Boolean.FALSE);
                break;
            case 24:
                this.state.setValue(Boolean.FALSE);
                break;
            case 25:
                this.state.setValue(Boolean.FALSE);
                break;
            case 26:
                this.state.setValue(Boolean.FALSE);
                break;
            case 27:
                this.state.setValue(Boolean.TRUE);
                break;
            case 28:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        // Returning Unit.INSTANCE satisfies Function0's Object result.
        return Unit.INSTANCE;
    }
}
