/*
 * Back-press action that, when invoked, checks whether enabledState holds true: if so it sets the
 * navigator's int value to 1, otherwise it sets pendingState to TRUE instead. Both kind branches
 * do the same work, and each returns Unit.
 */
package app.invoice;

import core.Unit;
import runtime.CategoryState;
import runtime.MutableIntStateImpl;
import runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class BackPressHandler implements Function0 {
    public final int kind;
    public final MutableState enabledState;
    public final CategoryState navigator;
    public final MutableState pendingState;

    /**
     * n is stored as kind; 0 takes the first branch and any other value takes the default branch,
     * which behaves identically.
     */
    public BackPressHandler(MutableState enabledState, CategoryState navigator, MutableState pendingState, int n) {
        this.kind = n;
        this.enabledState = enabledState;
        this.navigator = navigator;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // enabledState must hold a Boolean; a null value fails on unboxing here, and
                // navigator must be a MutableIntStateImpl for the cast below.
                if ((Boolean) this.enabledState.getValue()) {
                    ((MutableIntStateImpl) navigator).setIntValue(1);
                } else {
                    Boolean isPendingBack = Boolean.TRUE;
                    pendingState.setValue(isPendingBack);
                }
                return Unit.INSTANCE;
            default:
                if ((Boolean) this.enabledState.getValue()) {
                    ((MutableIntStateImpl) navigator).setIntValue(1);
                } else {
                    Boolean shouldPopBack = Boolean.TRUE;
                    pendingState.setValue(shouldPopBack);
                }
                return Unit.INSTANCE;
        }
    }
}
