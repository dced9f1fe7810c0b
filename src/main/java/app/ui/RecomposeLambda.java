/*
 * Acts as the restart callback that ScopedEffectHost.renderContent stores in a composer scope.
 * When invoked with a composer, it calls renderContent again for the same host and content,
 * passing s_2.J(7) as the flags, and returns p_2.a. Both variants behave identically.
 */
package app.ui;

import P0.s_2;

import S8.p_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final int variant;
    public final Function0 content;
    public final ScopedEffectHost host;

    // The changed-flags argument is not kept; recomposition always passes fixed flags.
    public RecomposeLambda(ScopedEffectHost scopedEffectHost, Function0 function0, int i, int i2) {
        this.variant = i2;
        host = scopedEffectHost;

        content = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        P0.m_2 composer = (P0.m_2) object;
        switch (this.variant) {
            case 0:
                host.renderContent(this.content, composer, s_2.J(7));
                return p_2.a;
            default:
                this.host.renderContent(this.content, composer, s_2.J(7));
                return p_2.a;
        }
    }
}
