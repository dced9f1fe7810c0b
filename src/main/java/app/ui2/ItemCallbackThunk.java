/*
 * Binds an action to one Category so it can run as a no-argument callback; invoke passes that
 * Category to the action and returns S8.p_2.a. All three switch branches make the same call, so
 * every type value behaves alike.
 */
package app.ui2;

import app.currency.Category;

import kotlin.jvm.functions.Function0;

public final class ItemCallbackThunk implements Function0 {
    public final int type;
    public final g9.b_2 action;
    public final Category argument;

    public ItemCallbackThunk(g9.b_2 action, Category category, int type) {
        this.type = type;
        this.action = action;
        this.argument = category;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.action.invoke(this.argument);
                return S8.p_2.a;
            case 1:
                this.action.invoke(this.argument);
                return S8.p_2.a;
            default:
                this.action.invoke(this.argument);
                return S8.p_2.a;
        }
    }
}
