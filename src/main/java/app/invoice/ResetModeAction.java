/*
 * Callback that sets the captured CategoryState's int value to 2 by casting it to CategoryItem.
 * Both branches do the same, so variant has no effect on the result.
 */
package app.invoice;

import P0.CategoryItem;
import P0.CategoryState;
import S8.Unit;

import kotlin.jvm.functions.Function0;

public final class ResetModeAction implements Function0 {
    public final int variant;
    public final CategoryState state;

    public ResetModeAction(CategoryState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A CategoryState that is not a CategoryItem makes the cast throw ClassCastException
        // before any write.
        switch (this.variant) {
            case 0:
                ((CategoryItem) this.state).setIntValue(2);
                break;
            default:
                ((CategoryItem) this.state).setIntValue(2);
                break;
        }
        return Unit.INSTANCE;
    }
}
