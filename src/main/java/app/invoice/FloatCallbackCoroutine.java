/*
 * Delivers one stored float to a stored callback as a coroutine body. invoke calls create to make
 * a fresh instance carrying the same callback, value and classId, then runs that instance's
 * invokeSuspend, which passes the boxed float to the callback. The three classId branches do the
 * same work, but the default branch also requires the callback to be a FloatSetterAction.
 */
package app.invoice;

import kotlin.jvm.functions.Function2;

public final class FloatCallbackCoroutine extends Z8.i_2 implements Function2 {
    public final g9.b_2 $onValueChanged;
    public final float $value;
    /**
     * 0 and 1 take their own branches; any other value, such as 2, takes the default branch, which
     * casts the callback.
     */
    public final int classId;

    public FloatCallbackCoroutine(g9.b_2 onValueChanged, float f, X8.c_2 continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.$onValueChanged = onValueChanged;
        this.$value = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q9.B_2 scope = (q9.B_2) obj;
        X8.c_2 continuation = (X8.c_2) obj2;
        switch (this.classId) {
            case 0:
                ((FloatCallbackCoroutine) create(scope, continuation)).invokeSuspend(S8.p_2.a);
                return S8.p_2.a;
            case 1:
                ((FloatCallbackCoroutine) create(scope, continuation)).invokeSuspend(S8.p_2.a);
                return S8.p_2.a;
            default:
                ((FloatCallbackCoroutine) create(scope, continuation)).invokeSuspend(S8.p_2.a);
                return S8.p_2.a;
        }
    }

    @Override
    public final X8.c_2 create(Object obj, X8.c_2 continuation) {
        switch (this.classId) {
            case 0:
                float f = this.$value;
                return new FloatCallbackCoroutine(this.$onValueChanged, f, continuation, 0);
            case 1:
                float f2 = this.$value;
                return new FloatCallbackCoroutine(this.$onValueChanged, f2, continuation, 1);
            default:
                // If the callback is not a FloatSetterAction, this cast throws ClassCastException
                // whenever the default branch builds a copy.
                return new FloatCallbackCoroutine((FloatSetterAction) this.$onValueChanged, this.$value, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.classId;
        Object coroutineSuspended = Y8.a_2.COROUTINE_SUSPENDED;
        float f = this.$value;
        g9.b_2 onValueChanged = this.$onValueChanged;
        switch (i) {
            case 0:
                // Every branch calls t0 on the incoming argument before the callback runs.
                P6.f_2.t0(obj);
                // For example, a $value of 0.75 reaches the callback as a Float holding 0.75.
                onValueChanged.invoke(new Float(f));
                return S8.p_2.a;
            case 1:
                P6.f_2.t0(obj);
                onValueChanged.invoke(new Float(f));
                return S8.p_2.a;
            default:
                P6.f_2.t0(obj);
                ((FloatSetterAction) onValueChanged).invoke(new Float(f));
                return S8.p_2.a;
        }
    }
}
