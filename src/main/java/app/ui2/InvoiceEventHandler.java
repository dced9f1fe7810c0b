/*
 * One object that serves several callback roles, chosen by kind; source and target hold different
 * types in each role. As an OkHttp Callback it resumes the q9.m_2 in target with the response, or
 * with the wrapped IOException unless call.m() is true. As a one-argument function, kinds 0 to 6
 * cover list lookups, key handling, removal of a waiting continuation from a shared list, and
 * creation of b1.b_2 objects with ids from a shared counter. Any other kind cancels the Call held
 * in source.
 */
package app.ui2;

import E1.W0_2;
import E1.x0_2;

import F0.k0_2;

import M0.m3_2;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InvoiceEventHandler implements g9.b_2, Callback {
    /**
     * Picks the branch in invoke and sets which casts of source and target apply; if kind does not
     * match the stored types, the cast throws ClassCastException.
     */
    public final int kind;
    public final Object source;
    public final Object target;

    public InvoiceEventHandler(int i10, Object obj, Object obj2) {
        this.kind = i10;
        this.source = obj;
        this.target = obj2;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        // When m() reports true, the failure is dropped and target is never resumed.
        if (call.m()) {
            return;
        }
        ((q9.m_2) this.target).resumeWith(P6.f_2.p(iOException));
    }

    @Override
    public void onResponse(Call call, Response response) {
        ((q9.m_2) this.target).resumeWith(response);
    }

    @Override
    public final Object invoke(Object obj) {
        // zA is the result for kind 6 and z10 for kind 5; each stays false unless a matching key
        // is found.
        boolean zA = false;
        boolean z10 = false;
        switch (this.kind) {
            case 0:
                // obj is an index into the list in target; an index outside the list throws
                // IndexOutOfBoundsException. Kind 1 does exactly the same.
                return ((D0.B_2) this.source).invoke(((List) this.target).get(((Number) obj).intValue()));
            case 1:
                return ((D0.B_2) this.source).invoke(((List) this.target).get(((Number) obj).intValue()));
            case 2:
                KeyEvent keyEvent = ((v1.b_2) obj).a;
                P0.Z_2 mutableState = (P0.Z_2) this.target;
                // The state in target is set to false only when source's b() is false; this kind
                // never reports the event as handled.
                if (!((m3_2) this.source).b()) {
                    mutableState.setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            case 3:
                Throwable th = (Throwable) obj;
                B3.o_2 registry = (B3.o_2) this.source;
                Object objObtainRequestLock = registry.b;
                q9.m_2 continuation = (q9.m_2) this.target;
                // The list in registry.c changes only while registry.b is locked, so the removal
                // is ordered with other code that locks the same object. The Throwable argument is
                // not used.
                synchronized (objObtainRequestLock) {
                    ((ArrayList) registry.c).remove(continuation);
                }
                return S8.p_2.a;
            case 4:
                b1.k_2 input = (b1.k_2) obj;
                long nextId;
                // Reads and increments the shared counter under the b1.m_2.c lock, so each call
                // gets its own id. For example, with e at 5 this object gets 5 and e becomes 6.
                synchronized (b1.m_2.c) {
                    nextId = b1.m_2.e;
                    b1.m_2.e = 1 + nextId;
                }
                return new b1.b_2(nextId, input, (g9.b_2) this.source, (g9.b_2) this.target);
            case 5:
                KeyEvent keyEvent2 = ((v1.b_2) obj).a;
                // Acts only when source's state is Selection, the key code is 4 and v1.c_2.c gives
                // 1; then it calls target.g(null) and reports the event as handled.
                if (((u0.O) this.source).a() == u0.E_2.Selection && keyEvent2.getKeyCode() == 4) {
                    if (v1.c_2.c(keyEvent2) == 1) {
                        ((k0_2) this.target).g(null);
                        z10 = true;
                    }
                }
                return Boolean.valueOf(z10);
            case 6:
                KeyEvent keyEvent3 = ((v1.b_2) obj).a;
                i1.l appNavigator = (i1.l) this.source;
                InputDevice device = keyEvent3.getDevice();
                // The device must support source 513 and be non-virtual unless the event source is
                // 33554433; c must give 2, and the event source must not be 257. Key codes 19, 20,
                // 21 and 22 call h with 5, 6, 3 and 4. Code 23 calls b on target's c when c is
                // present and reports handled even when it is absent.
                if (device != null && device.supportsSource(513) && ((!device.isVirtual() || keyEvent3.getSource() == 33554433) && v1.c_2.c(keyEvent3) == 2 && keyEvent3.getSource() != 257)) {
                    if (u0.q_2.k(19, keyEvent3)) {
                        zA = ((i1.n_2) appNavigator).h(5, true);
                    } else if (u0.q_2.k(20, keyEvent3)) {
                        zA = ((i1.n_2) appNavigator).h(6, true);
                    } else if (u0.q_2.k(21, keyEvent3)) {
                        zA = ((i1.n_2) appNavigator).h(3, true);
                    } else if (u0.q_2.k(22, keyEvent3)) {
                        zA = ((i1.n_2) appNavigator).h(4, true);
                    } else if (u0.q_2.k(23, keyEvent3)) {
                        W0_2 toolbar = ((u0.O) this.target).c;
                        if (toolbar != null) {
                            ((x0_2) toolbar).b();
                        }
                        zA = true;
                    }
                    return Boolean.valueOf(zA);
                }
                return Boolean.valueOf(zA);
            default:
                // Any Throwable from cancel is swallowed, so this branch always returns normally.
                try {
                    ((Call) this.source).cancel();
                } catch (Throwable th2) {
                }
                return S8.p_2.a;
        }
    }
}
