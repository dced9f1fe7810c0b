/*
 * Links effect runs and composition through the pending cell, which starts as null. runEffect
 * wraps the LayoutHost in a new CloseableChannel and runs a ScopedEffectBlock over it as an n1_2
 * task through D_2.i. renderContent passes any channel held in pending, together with its scope
 * and the content, to the registry. DisposeAction variant 0 closes that channel.
 */
package app.ui;

import E1.n1_2;

import P0.j0_2;
import P0.r_2;
import P0.s_2;
import P0.u0_2;

import S8.p_2;

import g0.i0_2;
import g0.l0_2;

import kotlin.jvm.functions.Function0;

import q9.D_2;

public final class ScopedEffectHost implements EffectRunner {
    public final X0.e_2 registry;
    public final j0_2 pending;

    public final l0_2 stateHolder;

    public ScopedEffectHost(final X0.e_2 registry) {
        super();
        this.registry = registry;
        stateHolder = new l0_2();
        pending = s_2.y(null);
    }

    @Override
    public Object runEffect(final LayoutHost host, final Z8.i_2 continuation) {
        final CloseableChannel channel = new CloseableChannel(host);
        ScopedEffectBlock block = new ScopedEffectBlock(this, channel, null, 0);
        l0_2 holder = this.stateHolder;
        i0_2 priority = i0_2.Default;
        final n1_2 task = new n1_2(priority, holder, block, null);
        // A suspension marker is passed back unchanged; any other result is replaced by p_2.a.
        final Object result = D_2.i(task, continuation);
        if (result == Y8.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return p_2.a;
    }

    public final void renderContent(Function0 function0, P0.m_2 composer1, int changed) {
        final Function0 function02 = function0;
        r_2 composer = (r_2) composer1;
        composer.d0(723898654);
        // With changed = 7, as RecomposeLambda passes, dirty is 39 or 23 depending on
        // composer.g(this). dirty & 0x13 then gives 3 or 19, never 18, so T's second argument is
        // true.
        int dirty = (composer.g(this) ? 32 : 16) | changed;
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            final CloseableChannel closeableChannel = (CloseableChannel) this.pending.getValue();
            if (closeableChannel == null) {
                // Nothing to show yet; only register the restart lambda.
                u0_2 composerScope = composer.u();
                if (composerScope != null) {
                    RecomposeLambda recomposeLambda = new RecomposeLambda(this, function02, changed, 0);
                    composerScope.d = recomposeLambda;
                }
                return;
            }
            Integer flags = 384;
            this.registry.a(closeableChannel, closeableChannel.scope, function02, composer, flags);
        } else {
            composer.W();
        }
        final u0_2 scope = composer.u();
        if (scope != null) {
            RecomposeLambda lambda = new RecomposeLambda(this, function02, changed, 1);
            scope.d = lambda;
        }
    }
}
