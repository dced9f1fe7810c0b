/*
 * Implements a dispose callback whose teardown is chosen by the variant number passed in with the
 * target object. dispose() casts target to the type that variant expects and releases it: it may
 * close the pending CloseableChannel of a ScopedEffectHost, dismiss a dialog and dispose its
 * composition, cancel a job or finish an ActionMode. If the variant does not match the target's
 * type, the failure is a ClassCastException raised at dispose time, not at construction.
 */
package app.ui;

import B3.o_2;

import E1.z0_2;

import F0.k0_2;

import M0.h1_2;
import M0.m3_2;

import P0.H_2;

import android.view.ActionMode;

import androidx.lifecycle.U_2;

import b1.w_2;

import e2.x_2;
import e2.z_2;

import p0.L_2;

public final class DisposeAction implements H_2 {
    public final int variant;

    public final Object target;

    public DisposeAction(Object obj, int i) {
        this.variant = i;
        target = obj;
    }

    @Override
    public final void dispose() {
        switch (this.variant) {
            case 0: {
                // The channel is read from pending when dispose runs, not captured earlier, so
                // whatever pending holds at that moment is closed; null is skipped.
                CloseableChannel closeableChannel = (CloseableChannel) ((ScopedEffectHost) this.target).pending.getValue();
                if (closeableChannel != null) {
                    closeableChannel.close();
                }
                return;
            }
            case 1:
                ((z0_2) this.target).b.invoke();
                return;
            case 2: {
                h1_2 dialog = (h1_2) this.target;
                dialog.dismiss();
                dialog.Z.disposeComposition();
                return;
            }
            case 3: {
                final q9.m_2 job = ((m3_2) this.target).c;
                if (job != null) {
                    job.f(null);
                }
                return;
            }
            case 4: {
                x_2 dialog = (x_2) this.target;
                dialog.dismiss();
                dialog.Y.disposeComposition();
                return;
            }
            case 5: {
                z_2 popup = (z_2) this.target;
                popup.disposeComposition();
                // Composition is disposed before the view is detached, and removeViewImmediate
                // removes it within this call rather than on a later pass.
                U_2.i(popup, null);
                popup.p0.removeViewImmediate(popup);
                return;
            }
            case 6: {
                i.f_2 launcher = ((f.a_2) this.target).a;
                // If the launcher field was never set, dispose throws instead of quietly doing
                // nothing.
                if (launcher == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                launcher.b();
                return;
            }
            case 7:
                ((p0.x_2) this.target).d = null;
                return;
            case 8: {
                L_2 holder = (L_2) this.target;
                o_2 callback = holder.c;
                // The callback's a flag is cleared before the holder drops its reference, so any
                // code still holding that callback sees a as false.
                if (callback != null) {
                    callback.a = false;
                }
                holder.c = null;
                return;
            }
            case 9:
                ((p0.H_2) this.target).f = true;
                return;
            case 10:
                ((k0_2) this.target).o();
                return;
            // Any variant other than 0 to 10 lands here and expects a z0.f_2 target. Pending work
            // gets j(), the runner gets a(), and any open ActionMode is finished. The ActionMode
            // reference is then nulled, so a repeated dispose will not finish it twice.
            default: {
                z0.f_2 toolbar = (z0.f_2) this.target;
                final w_2 scopedRunner = toolbar.e;
                final B3.e_2 pendingWork = scopedRunner.h;
                if (pendingWork != null) {
                    pendingWork.j();
                }
                scopedRunner.a();
                final ActionMode actionMode = toolbar.h;
                if (actionMode != null) {
                    actionMode.finish();
                }
                toolbar.h = null;
                return;
            }
        }
    }
}
