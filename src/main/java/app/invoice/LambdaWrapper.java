package app.invoice;

import kotlin.jvm.functions.Function0;

/**
 * LambdaWrapper(state, kind): the dialogs' dismiss actions of the main scaffold (kinds 21, 22, 29) and of the
 * banner buttons (18, 23, 24, 25). They are BooleanSetterAction's variants, which this hands each call to.
 */
public final class LambdaWrapper implements Function0 {
    public final BooleanSetterAction action;

    public LambdaWrapper(P0.Z_2 state, int kind) {
        this.action = new BooleanSetterAction((P0.MutableState) state, kind);
    }

    @Override
    public final Object invoke() {
        return action.invoke();
    }
}
