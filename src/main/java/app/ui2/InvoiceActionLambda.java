package app.ui2;

import app.currency.Clients;

import kotlin.jvm.functions.Function0;

/**
 * Passes the captured Clients to action when invoked. Both variants behave the same, so variant
 * only tags the instance.
 */
public final class InvoiceActionLambda implements Function0 {
    public final int variant;
    public final g9.b_2 action;
    public final Clients item;

    public InvoiceActionLambda(g9.b_2 callback2, Clients client, int i10) {
        this.variant = i10;
        this.action = callback2;
        this.item = client;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke(this.item);
                return S8.p_2.a;
            default:
                this.action.invoke(this.item);
                return S8.p_2.a;
        }
    }
}
