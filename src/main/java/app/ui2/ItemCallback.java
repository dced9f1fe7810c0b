/*
 * Wraps an action and a Business into a no-argument callback; invoking it passes the Business to
 * the action and returns S8.p_2.a. Both switch branches make the same call, so type does not
 * change the result.
 */
package app.ui2;

import app.currency.Business;

import kotlin.jvm.functions.Function0;

public final class ItemCallback implements Function0 {
    public final int type;
    public final g9.b_2 action;
    public final Business argument;

    public ItemCallback(g9.b_2 action, Business business, int type) {
        this.type = type;
        this.action = action;
        this.argument = business;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.action.invoke(this.argument);
                return S8.p_2.a;
            default:
                this.action.invoke(this.argument);
                return S8.p_2.a;
        }
    }
}
