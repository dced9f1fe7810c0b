/*
 * Content callback for six bars, selected by kind 0 through 5. Each branch first checks the change
 * flags with composer.T. If the check passes, it builds a title from EntityEditLambda, a
 * navigation icon from ActivityScreenContent and actions from TopAppBarActions, each through
 * X0.f_2.d with a fixed int. It then hands the three pieces to M0.s_2.b; if the check fails, it
 * calls composer.W(). The record id and state go to the title and the actions, and the activity
 * goes to the navigation icon.
 */
package app.invoice;

import android.app.Activity;

import kotlin.jvm.functions.Function2;

public final class TopBarContentLambda implements Function2 {
    public final int kind;
    public final Integer recordId;
    public final Activity activity;
    public final P0.Z_2 state;

    /**
     * kind picks the bar. The same index is passed to EntityEditLambda and TopAppBarActions, but
     * the navigation icon uses its own indices 2, 3, 4, 9, 12 and 13.
     */
    public TopBarContentLambda(Integer recordId, Activity activity, P0.Z_2 state, int kind) {
        this.kind = kind;
        this.recordId = recordId;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        Object unit = S8.p_2.a;
        P0.r_2 composer = (P0.r_2) var1;
        int changed = (Integer) var2;
        switch (this.kind) {
            case 0:
                {
                    // For example, changed = 2 gives (changed & 3) == 2, so T gets false as its
                    // second argument, while changed = 3 gives true.
                    if (composer.T(changed & 1, (changed & 3) != 2)) {
                        // Every piece in every branch gets a different int for X0.f_2.d, so no two
                        // share one; a new piece should get a fresh value.
                        X0.e_2 title = X0.f_2.d(-487331139, new EntityEditLambda(0, this.recordId), composer);
                        X0.e_2 navigationIcon = X0.f_2.d(1812333435, new ActivityScreenContent(this.activity, 2), composer);
                        X0.e_2 actions = X0.f_2.d(-1070001358, new TopAppBarActions(this.recordId, this.state, 0), composer);
                        float barDefault = M0.o3_2.a;
                        // The seventh argument is built by M0.o3_2.a from field a of the value
                        // that composer.k returns for M0.W_2.a. The values 3462 and 178 are fixed
                        // flags passed unchanged.
                        M0.s_2.b(title, null, navigationIcon, actions, 0.0F, null, M0.o3_2.a(((M0.V_2) composer.k(M0.W_2.a)).a, composer), composer, 3462, 178);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 1:
                {
                    if (composer.T(changed & 1, (changed & 3) != 2)) {
                        // Kind 1 uses the same layout as kind 0, with index 1 for the title and
                        // actions and navigation icon variant 3.
                        X0.e_2 title = X0.f_2.d(403073787, new EntityEditLambda(1, this.recordId), composer);
                        X0.e_2 navigationIcon = X0.f_2.d(-412973443, new ActivityScreenContent(this.activity, 3), composer);
                        X0.e_2 actions = X0.f_2.d(982848998, new TopAppBarActions(this.recordId, this.state, 1), composer);
                        float barDefault = M0.o3_2.a;
                        M0.s_2.b(title, null, navigationIcon, actions, 0.0F, null, M0.o3_2.a(((M0.V_2) composer.k(M0.W_2.a)).a, composer), composer, 3462, 178);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 2:
                {
                    // Writes 1 & changed instead of changed & 1; the result is the same.
                    if (composer.T(1 & changed, (changed & 3) != 2)) {
                        X0.e_2 title = X0.f_2.d(1370828829, new EntityEditLambda(2, this.recordId), composer);
                        X0.e_2 navigationIcon = X0.f_2.d(1857902555, new ActivityScreenContent(this.activity, 4), composer);
                        X0.e_2 actions = X0.f_2.d(-463283438, new TopAppBarActions(this.recordId, this.state, 2), composer);
                        float barDefault = M0.o3_2.a;
                        M0.s_2.b(title, null, navigationIcon, actions, 0.0F, null, M0.o3_2.a(((M0.V_2) composer.k(M0.W_2.a)).a, composer), composer, 3462, 178);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 3:
                {
                    if (composer.T(changed & 1, (changed & 3) != 2)) {
                        // Kind 3 pairs index 3 for the title and actions with navigation icon
                        // variant 9.
                        X0.e_2 title = X0.f_2.d(-1807762743, new EntityEditLambda(3, this.recordId), composer);
                        X0.e_2 navigationIcon = X0.f_2.d(-1237490937, new ActivityScreenContent(this.activity, 9), composer);
                        X0.e_2 actions = X0.f_2.d(557486206, new TopAppBarActions(this.recordId, this.state, 3), composer);
                        float barDefault = M0.o3_2.a;
                        M0.s_2.b(title, null, navigationIcon, actions, 0.0F, null, M0.o3_2.a(((M0.V_2) composer.k(M0.W_2.a)).a, composer), composer, 3462, 178);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 4:
                {
                    if (composer.T(1 & changed, (changed & 3) != 2)) {
                        // Kind 4 pairs index 4 with navigation icon variant 12.
                        X0.e_2 title = X0.f_2.d(767788090, new EntityEditLambda(4, this.recordId), composer);
                        X0.e_2 navigationIcon = X0.f_2.d(-1928030148, new ActivityScreenContent(this.activity, 12), composer);
                        X0.e_2 actions = X0.f_2.d(-1488589339, new TopAppBarActions(this.recordId, this.state, 4), composer);
                        float barDefault = M0.o3_2.a;
                        M0.s_2.b(title, null, navigationIcon, actions, 0.0F, null, M0.o3_2.a(((M0.V_2) composer.k(M0.W_2.a)).a, composer), composer, 3462, 178);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            // Kind 5 lands here, and so does any other value not matched above, including negative
            // ones.
            default:
                {
                    if (composer.T(changed & 1, (changed & 3) != 2)) {
                        // Uses index 5 for the title and actions and navigation icon variant 13,
                        // whatever kind actually reached this branch.
                        X0.e_2 title = X0.f_2.d(-1332169995, new EntityEditLambda(5, this.recordId), composer);
                        X0.e_2 navigationIcon = X0.f_2.d(767568435, new ActivityScreenContent(this.activity, 13), composer);
                        X0.e_2 actions = X0.f_2.d(-245060822, new TopAppBarActions(this.recordId, this.state, 5), composer);
                        float barDefault = M0.o3_2.a;
                        M0.s_2.b(title, null, navigationIcon, actions, 0.0F, null, M0.o3_2.a(((M0.V_2) composer.k(M0.W_2.a)).a, composer), composer, 3462, 178);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
        }
    }

}
