/*
 * Composable body with four branches that share one Object field and one boolean. Variant 0
 * renders SearchComposables.ThemeToggle with a callback, and variant 1 renders
 * ComposeScreensKt.SplashScreen with a remembered SplashNavigator built from a SplashView. Variant
 * 2 calls J8.c_2.b with a Function0, and the default branch passes a k0_2 value to u0.q_2.h. The
 * k0_2 constructor leads to the default branch, the SplashView constructor to variant 1, and the
 * boolean constructor to whatever variant it is given.
 */
package app.ui2;

import F0.k0_2;

import app.invoice.SplashNavigator;
import app.invoice.ComposeScreensKt;

import com.welvora.mypricelist.screens.SplashView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SplashContent implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Object content;
    public final /* synthetic */ boolean enabled;

    @Override
    public final Object invoke(Object composer, Object cond) {
        int variant = this.variant;
        Object result = S8.p_2.a;
        boolean enabled = this.enabled;
        Object content = this.content;
        
        switch (variant) {
            case 0:
                {
                    g9.b_2 callback2 = (g9.b_2) content;
                    P0.m_2 composer2 = (P0.m_2) composer;
                    SearchComposables.ThemeToggle(enabled, callback2, composer2, P0.s_2.J(1));
                    return result;
                }
            case 1:
                {
                    SplashView viewModel = (SplashView) content;
                    P0.m_2 composer3 = (P0.m_2) composer;
                    int tag = (Integer) cond;
                    // changed is false only when the low two bits of tag are exactly 2. For
                    // example, tag 6 gives false and tag 7 gives true.
                    boolean changed = (tag & 3) != 2;
                    int skipFlag = tag & 1;
                    P0.r_2 composerImpl = (P0.r_2) composer3;
                    if (composerImpl.T(skipFlag, changed)) {
                        // The boolean and the view model are both checked with non-short-circuit
                        // |, so a change in either one rebuilds the SplashNavigator.
                        boolean invalid = composerImpl.h(enabled) | composerImpl.i(viewModel);
                        Object item = composerImpl.Q();
                        if (invalid || item == P0.l.a) {
                            // SplashNavigator receives the fixed value 0, the view model and the
                            // enabled flag. The stored instance is reused until an input changes.
                            item = new SplashNavigator(0, viewModel, enabled);
                            composerImpl.m0(item);
                        }
                        // Passes 0 as the last argument, where the other branches pass
                        // P0.s_2.J(1).
                        ComposeScreensKt.SplashScreen((Function0) item, composerImpl, 0);
                    } else {
                        composerImpl.W();
                    }
                    return result;
                }
            case 2:
                {
                    Function0 function0 = (Function0) content;
                    P0.m_2 composer4 = (P0.m_2) composer;
                    J8.c_2.b(enabled, function0, composer4, P0.s_2.J(1));
                    return result;
                }
            default:
                {
                    k0_2 viewModel = (k0_2) content;
                    P0.m_2 composer5 = (P0.m_2) composer;
                    u0.q_2.h(viewModel, enabled, composer5, P0.s_2.J(1));
                    return result;
                }
        }
    }
    
    public SplashContent(k0_2 viewModel, boolean enabled, int variant) {
        this.variant = 3;
        this.content = viewModel;
        this.enabled = enabled;
    }
    
    /**
     * Serves variants 0 and 2; the variant argument decides which branch later casts content.
     */
    public SplashContent(boolean enabled, S8.c_2 callback, int flag, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.content = callback;
    }
    
    public SplashContent(boolean enabled, SplashView viewModel) {
        this.variant = 1;
        this.enabled = enabled;
        this.content = viewModel;
    }
}
