/*
 * Pairs a LayoutHost scope with a close signal built by N6.b_2.b; close() sends p_2.a into that
 * signal through its g method.
 */
package app.ui;

import S8.p_2;

import s9.e_2;

public final class CloseableChannel implements x0.g_2 {
    public final e_2 closeSignal;
    public final LayoutHost scope;

    public CloseableChannel(LayoutHost scope) {
        this.scope = scope;
        this.closeSignal = N6.b_2.b(0, 7, null);
    }

    @Override
    public final void close() {
        this.closeSignal.g(p_2.a);
    }
}
