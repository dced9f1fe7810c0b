/*
 * Holds a composable call that shows a text with an action callback and a dismiss callback, routed
 * by the stored variant. Variant 0 calls ComposeScreens.showVoiceSearchBar, and every other value
 * calls ComposeScreensKt.SortOptionsDialog. The composer argument is cast to P0.m_2 before the
 * call.
 */
package app.ui2;

import app.invoice.ComposeScreensKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ErrorDialogContent implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ String text;
    public final /* synthetic */ g9.b_2 onAction;
    public final /* synthetic */ Function0 onDismiss;

    @Override
    public final Object invoke(Object composer, Object cond) {
        int variant = this.variant;
        P0.m_2 composer2 = (P0.m_2) composer;

        switch (variant) {
            case 0:
                {
                    int flag = P0.s_2.J(49);
                    ComposeScreens.showVoiceSearchBar(text, this.onAction, onDismiss, composer2, flag);
                    break;
                }
            default:
                {
                    // This branch passes 433 through P0.s_2.J, where the zero branch passes 49.
                    int flag = P0.s_2.J(433);
                    ComposeScreensKt.SortOptionsDialog(text, this.onAction, onDismiss, composer2, flag);
                    break;
                }
        }
        return S8.p_2.a;
    }

    /**
     * Callers choose the dialog through variant. The text and both callbacks are handed through
     * unchanged on each invoke.
     */
    public ErrorDialogContent(String text, g9.b_2 action, Function0 onDismiss, int flag, int variant) {
        this.variant = variant;
        this.text = text;
        this.onAction = action;
        this.onDismiss = onDismiss;
    }
}
