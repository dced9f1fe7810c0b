/*
 * Clears a shared boolean flag as a coroutine body. invoke builds a fresh instance through create
 * and runs its invokeSuspend.
 */
package app.invoice;

import kotlin.jvm.functions.Function2;

public final class ResetFlagCoroutine extends Z8.i_2 implements Function2 {
    public final int classId;
    public final P0.Z_2 $flagState;

    public ResetFlagCoroutine(P0.Z_2 mutableState, X8.c_2 continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.$flagState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q9.B_2 scope = (q9.B_2) obj;
        X8.c_2 continuation = (X8.c_2) obj2;
        ((ResetFlagCoroutine) create(scope, continuation)).invokeSuspend(S8.p_2.a);
        return S8.p_2.a;
    }

    @Override
    public final X8.c_2 create(Object obj, X8.c_2 continuation) {
        return new ResetFlagCoroutine(this.$flagState, continuation, this.classId);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = Y8.a_2.COROUTINE_SUSPENDED;
        P6.f_2.t0(obj);
        // Writes false only when the flag is true and aa.b_2.b is non-null. In every other case
        // the flag is left as it is, so a false flag never triggers a write.
        if (((Boolean) this.$flagState.getValue()).booleanValue() && aa.b_2.b != null) {
            this.$flagState.setValue(Boolean.FALSE);
        }
        return S8.p_2.a;
    }
}
