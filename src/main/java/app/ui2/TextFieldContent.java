/*
 * Captures the arguments of ComposeScreens.showBannerAd so the call can be repeated with a new
 * composer. flags gets bit 0 set and passes through P0.s_2.J, while resId goes unchanged as the
 * last argument.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class TextFieldContent implements Function2 {
    public final /* synthetic */ String text;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ int flags;
    public final /* synthetic */ int resId;

    @Override
    public final Object invoke(Object composer, Object cond) {
        P0.m_2 nextCond = (P0.m_2) composer;
        // For example, flags 4 becomes 5 before the P0.s_2.J call.
        int cacheKey = P0.s_2.J(flags | 1);
        ComposeScreens.showBannerAd(text, enabled, nextCond, cacheKey, resId);
        return S8.p_2.a;
    }
    
    /**
     * The fourth argument becomes resId. The constructor takes enabled before text, but invoke
     * passes text first.
     */
    public TextFieldContent(boolean enabled, String text, int flags, int flag) {
        this.text = text;
        this.enabled = enabled;
        this.flags = flags;
        this.resId = flag;
    }
}
