/*
 * Passes a numeric value to a FloatSetterAction through a coroutine body. invoke turns the first
 * argument into a float, create stores it in F$0 on a fresh instance, and invokeSuspend hands it
 * to the setter.
 */
package app.invoice;

import kotlin.jvm.functions.Function2;

public final class SliderValueCoroutine extends Z8.i_2 implements Function2 {
    /**
     * Set only by create. An instance made directly by the constructor keeps 0.0 here.
     */
    public float F$0;
    public final int classId;
    public final FloatSetterAction $onValueChanged;

    public SliderValueCoroutine(FloatSetterAction onValueChanged, X8.c_2 continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.$onValueChanged = onValueChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any Number is accepted: an Integer 3 becomes 3.0f before it reaches the setter.
        float f = ((Number) obj).floatValue();
        X8.c_2 continuation = (X8.c_2) obj2;
        ((SliderValueCoroutine) create(Float.valueOf(f), continuation)).invokeSuspend(S8.p_2.a);
        return S8.p_2.a;
    }

    @Override
    public final X8.c_2 create(Object obj, X8.c_2 continuation) {
        SliderValueCoroutine sliderValueCoroutine = new SliderValueCoroutine(this.$onValueChanged, continuation, this.classId);
        sliderValueCoroutine.F$0 = ((Number) obj).floatValue();
        return sliderValueCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = Y8.a_2.COROUTINE_SUSPENDED;
        float f = this.F$0;
        P6.f_2.t0(obj);
        this.$onValueChanged.invoke(new Float(f));
        return S8.p_2.a;
    }
}
