/*
 * Holds a composable call so it can be replayed later: it renders one of two bodies with the same
 * pair of callbacks, chosen by the variant fixed at construction. Variant 0 goes to
 * SearchComposables.showVoiceSearchBar, and any other value goes to ProfileScreenKt.showBannerAd.
 */
package app.ui2;

import app.invoice.ProfileScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ConfirmDialogContent implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Function0 onConfirm;
    public final /* synthetic */ Function0 onCancel;

    @Override
    public final Object invoke(Object composer, Object cond) {
        int variant = this.variant;
        P0.m_2 composer2 = (P0.m_2) composer;
        
        switch (variant) {
            case 0:
                {
                    // Each branch passes its own fixed number through P0.s_2.J: 49 here and 55 in
                    // the default branch.
                    int flag = P0.s_2.J(49);
                    SearchComposables.showVoiceSearchBar(onConfirm, this.onCancel, composer2, flag);
                    break;
                }
            default:
                {
                    int flag = P0.s_2.J(55);
                    ProfileScreenKt.showBannerAd(onConfirm, this.onCancel, composer2, flag);
                    break;
                }
        }
        // Both branches return the same S8.p_2.a value, so callers get no branch-specific result.
        return S8.p_2.a;
    }
    
    public ConfirmDialogContent(Function0 onConfirm, Function0 onCancel, int flag, int variant) {
        this.variant = variant;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }
}
