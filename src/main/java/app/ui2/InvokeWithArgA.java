/*
 * A no-argument callback that passes a stored Signature to a one-argument callback when invoked.
 * Both switch branches make the identical call, so the variant value does not change the effect.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class InvokeWithArgA implements Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ g9.b_2 callback;
    public final /* synthetic */ app.currency.Signature event;

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    callback.invoke(event);
                    return S8.p_2.a;
                }
            default:
                {
                    callback.invoke(event);
                    return S8.p_2.a;
                }
        }
    }
    
    /**
     * The same callback and event are used on every invoke, so the callback runs again each time
     * this object is invoked.
     */
    public InvokeWithArgA(g9.b_2 callback, app.currency.Signature event, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.event = event;
    }
}
