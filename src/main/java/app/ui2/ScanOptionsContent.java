/*
 * Composable body with three branches, selected by which constructor built the object. Branch 0
 * checks the search text: when it is non-empty it calls e2_2.e with a DiscountCallback, otherwise
 * it shows a row with a Voice Search icon and a Scan Code icon that opens the scanner through
 * NavigateToScreen. Branch 1 passes an ActionTask, built from two states, a context, two callbacks
 * and a coroutine scope, as the Function0 argument of e2_2.i. Branch 2 forwards four strings and
 * two callbacks to BackupDialogs.InfoDialog. The Object fields hold different types per branch, so
 * each branch casts them back to what its constructor stored.
 */
package app.ui2;

import M0.M0_2;
import M0.e2_2;
import M0.n1_2;

import app.invoice.ActionTask;
import app.invoice.BackupDialogs;
import app.invoice.ConsentKeys;

import P0.Z0_2;
import P0.o0_2;

import android.content.Context;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m0.A0_2;
import m0.w0_2;
import m0.x0_2;

public final /* synthetic */ class ScanOptionsContent implements Function2 {
    /**
     * Fixed by the constructor to 0, 1 or 2. invoke sends any value other than 0 and 1 to the
     * InfoDialog branch.
     */
    public final /* synthetic */ int branch;
    /**
     * Typed as Object so one class can carry each branch's arguments. It holds a String in
     * branches 0 and 2 and a coroutine scope in branch 1.
     */
    public final /* synthetic */ Object payload;
    public final /* synthetic */ Object context;
    public final /* synthetic */ g9.b_2 callback;
    public final /* synthetic */ Object extra;
    public final /* synthetic */ Object action;
    public final /* synthetic */ Object extraArg;

    @Override
    public final Object invoke(Object first, Object second) {
        int branch = this.branch;
        // Compared with the remembered slot value. A slot equal to this marker is treated like a
        // changed input, so a new callback is created and stored.
        P0.e_2 empty = P0.l.a;
        Object result = S8.p_2.a;
        Object action = this.action;
        Object extraArg = this.extraArg;
        Object contextValue = this.context;
        Object extra = this.extra;
        Object payload = this.payload;

        switch (branch) {
            case 0:
                {
                    String firstParam = (String) payload;
                    i1.l state = (i1.l) extra;
                    Function0 onClickCallback = (Function0) action;
                    Context context_ = (Context) contextValue;
                    f.i_2 launcher = (f.i_2) extraArg;
                    P0.m_2 composer = (P0.m_2) first;
                    int flags = (Integer) second;
                    // Bits 0 and 1 of flags feed the T check. secondFlag is false only when those
                    // bits are exactly 2, and bit 0 goes with it. For example, flags 2 gives false
                    // and 0, while flags 3 gives true and 1.
                    boolean secondFlag = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    P0.r_2 pdfSettings = (P0.r_2) composer;
                    // When T returns false, the else branch only calls W.
                    if (pdfSettings.T(skipFlag, secondFlag)) {
                        // A non-empty text selects the single e2_2.e call; an empty string falls
                        // through to the two-icon row.
                        if (firstParam.length() > 0) {
                            pdfSettings.b0(-1867341188);
                            g9.b_2 callback = this.callback;
                            // Both checks run even when the first is true, because | does not
                            // short-circuit, so each input is compared on every pass.
                            boolean flag = pdfSettings.g(callback) | pdfSettings.i(state);
                            Object tmp = pdfSettings.Q();
                            if (flag || tmp == empty) {
                                // DiscountCallback receives the callback, the state and the fixed
                                // value 3. Storing it with m0 lets later passes reuse it while
                                // neither input changes.
                                tmp = new DiscountCallback(callback, state, 3);
                                pdfSettings.m0(tmp);
                            }
                            e2_2.e((Function0) tmp, null, false, null, null, ComposeScreens.settingsComposable, pdfSettings, 1572864, 62);
                            pdfSettings.q(false);
                        } else {
                            // Row holding the voice search and scan code icons
                            pdfSettings.b0(-1866799277);
                            x0_2 rowMeasurePolicy = w0_2.a(m0.h_2.a, d1.c_2.p0, pdfSettings, 0);
                            int keyHash = Long.hashCode(pdfSettings.T);
                            o0_2 anchor = pdfSettings.m();
                            d1.p_2 modifierCompanion = d1.p_2.a;
                            Modifier modifier = d1.a_2.c(pdfSettings, modifierCompanion);
                            D1.g_2 anchorCallback = D1.h_2.b;
                            // The S field selects the branch: when it is true, D1.h_2.b goes to l;
                            // otherwise p0 runs. Then four P0.s_2 calls each pair one value with
                            // its own D1.h_2 member.
                            pdfSettings.f0();
                            if (pdfSettings.S) {
                                pdfSettings.l(anchorCallback);
                            } else {
                                pdfSettings.p0();
                            }
                            P0.s_2.G(pdfSettings, rowMeasurePolicy, D1.h_2.f);
                            P0.s_2.G(pdfSettings, anchor, D1.h_2.e);
                            P0.s_2.w(pdfSettings, keyHash, D1.h_2.g);
                            P0.s_2.C(pdfSettings, D1.h_2.h);
                            P0.s_2.G(pdfSettings, modifier, D1.h_2.d);
                            q1.f_2 micIcon = m7.b_2.c;
                            // The mic icon is built once and cached in m7.b_2.c, following the
                            // same pattern as CategoriesNavItem, so later passes reuse the stored
                            // object.
                            if (micIcon == null) {
                                q1.e_2 builder = new q1.e_2("Filled.Mic", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
                                k1.X_2 fill = new k1.X_2(k1.t_2.b);
                                J7.d_2 pathBuilder = new J7.d_2();
                                pathBuilder.h(12f, 14f);
                                pathBuilder.c(1.66f, 0f, 2.99f, -1.34f, 2.99f, -3f);
                                pathBuilder.f(15f, 5f);
                                pathBuilder.c(0f, -1.66f, -1.34f, -3f, -3f, -3f);
                                pathBuilder.i(9f, 3.34f, 9f, 5f);
                                pathBuilder.l(6f);
                                pathBuilder.c(0f, 1.66f, 1.34f, 3f, 3f, 3f);
                                pathBuilder.a();
                                pathBuilder.h(17.3f, 11f);
                                pathBuilder.c(0f, 3f, -2.54f, 5.1f, -5.3f, 5.1f);
                                pathBuilder.i(6.7f, 14f, 6.7f, 11f);
                                pathBuilder.f(5f, 11f);
                                pathBuilder.c(0f, 3.41f, 2.72f, 6.23f, 6f, 6.72f);
                                pathBuilder.f(11f, 21f);
                                pathBuilder.e(2f);
                                pathBuilder.l(-3.28f);
                                pathBuilder.c(3.28f, -0.48f, 6f, -3.3f, 6f, -6.72f);
                                pathBuilder.e(-1.7f);
                                pathBuilder.a();
                                q1.e_2.a(builder, pathBuilder.a, fill);
                                micIcon = builder.b();
                                m7.b_2.c = micIcon;
                            }
                            Z0_2 local = M0.W_2.a;
                            // Both icons read their tint from the same local through k, so they
                            // get the same color.
                            long tint = ((M0.V_2) pdfSettings.k(local)).b;
                            // Both icons use f2 = 32 for A0_2.j and f3 = 5 for m0.b_2.C, which
                            // gives them identical sizing.
                            float f2 = 32;
                            Modifier sized = A0_2.j(modifierCompanion, f2);
                            t0.e_2 shape = t0.f_2.a;
                            Modifier clipped = h1.f_2.b(sized, shape);
                            // The click callback is wrapped in n1_2 with the fixed value 14 and
                            // remembered the same way as the other callbacks.
                            boolean clickChanged = pdfSettings.g(onClickCallback);
                            Object onClick = pdfSettings.Q();
                            if (clickChanged || onClick == empty) {
                                onClick = new n1_2(14, onClickCallback);
                                pdfSettings.m0(onClick);
                            }
                            Modifier modifier3 = g0.n_2.n(clipped, false, null, (Function0) onClick, 15);
                            float f3 = 5;
                            M0_2.b(micIcon, "Voice Search", m0.b_2.C(modifier3, f3), tint, pdfSettings, 48, 0);
                            // A0_2.n is called with 15 between the two icons and with 10 after the
                            // Scan Code icon.
                            m0.b_2.g(pdfSettings, A0_2.n(modifierCompanion, 15));
                            q1.f_2 item3 = J8.c_2.q();
                            long l = ((M0.V_2) pdfSettings.k(local)).b;
                            Modifier modifier4 = h1.f_2.b(A0_2.j(modifierCompanion, f2), shape);
                            // The context and the launcher both feed NavigateToScreen, so a change
                            // in either one rebuilds it. Index 0 opens ScannerView.
                            boolean scanChanged = pdfSettings.i(context_) | pdfSettings.i(launcher);
                            Object rememberedValue = pdfSettings.Q();
                            if (scanChanged || rememberedValue == empty) {
                                rememberedValue = new NavigateToScreen(context_, launcher, 0);
                                pdfSettings.m0(rememberedValue);
                            }
                            M0_2.b(item3, "Scan Code", m0.b_2.C(g0.n_2.n(modifier4, false, null, (Function0) rememberedValue, 15), f3),
                                    l, pdfSettings, 48, 0);
                            m0.b_2.g(pdfSettings, A0_2.n(modifierCompanion, 10));
                            pdfSettings.q(true);
                            pdfSettings.q(false);
                        }
                    } else {
                        pdfSettings.W();
                    }
                    return result;
                }
            case 1:
                {
                    // This branch casts the shared fields to its constructor's types: payload is
                    // the coroutine scope, and action and extraArg are the two states.
                    q9.B_2 coroutineScope = (q9.B_2) payload;
                    Context context_ = (Context) contextValue;
                    g9.b_2 callback2 = (g9.b_2) extra;
                    P0.Z_2 firstState = (P0.Z_2) action;
                    P0.Z_2 secondState = (P0.Z_2) extraArg;
                    P0.m_2 composer = (P0.m_2) first;
                    int flags = (Integer) second;
                    boolean secondFlag = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    P0.r_2 pdfSettings = (P0.r_2) composer;
                    if (pdfSettings.T(skipFlag, secondFlag)) {
                        boolean flag2 = pdfSettings.i(coroutineScope) | pdfSettings.i(context_);
                        g9.b_2 callback = this.callback;
                        // All four inputs are combined with non-short-circuit |, so each one is
                        // checked. A change in any of them, or an empty slot, builds a new
                        // ActionTask.
                        boolean flag3 = flag2 | pdfSettings.g(callback) | pdfSettings.g(callback2);
                        Object tmp = pdfSettings.Q();
                        if (flag3 || tmp == empty) {
                            // ActionTask receives both states, the context, this.callback,
                            // callback2 and the scope, in that order.
                            tmp = new ActionTask(firstState, secondState, context_, callback, callback2, coroutineScope);
                            pdfSettings.m0(tmp);
                        }
                        e2_2.i((Function0) tmp, null, false, null, null, null, ConsentKeys.entry4, pdfSettings, 805306368, 510);
                    } else {
                        pdfSettings.W();
                    }
                    return result;
                }
            default:
                {
                    // Unlike the other two branches, this one does not inspect the flags and
                    // passes P0.s_2.J(1) as the changed value.
                    String firstParam = (String) payload;
                    String secondParam = (String) extra;
                    String extra3 = (String) contextValue;
                    String extra4 = (String) extraArg;
                    Function0 onDismiss = (Function0) action;
                    P0.m_2 composer = (P0.m_2) first;
                    int changedFlags = P0.s_2.J(1);
                    BackupDialogs.InfoDialog(firstParam, secondParam, extra3, extra4, this.callback, onDismiss, composer, changedFlags);
                    return result;
                }
        }
    }

    /**
     * Builds branch 0. payload is the search text, and whether it is empty picks the layout.
     */
    public ScanOptionsContent(String payload, g9.b_2 callback, i1.l extra, Function0 action, Context context, f.i_2 extraArg) {
        this.branch = 0;
        this.payload = payload;
        this.callback = callback;
        this.extra = extra;
        this.action = action;
        this.context = context;
        this.extraArg = extraArg;
    }

    /**
     * Builds branch 1, with the coroutine scope stored as payload and the two states as action and
     * extraArg.
     */
    public ScanOptionsContent(P0.Z_2 action, P0.Z_2 extraArg, Context context, g9.b_2 callback, g9.b_2 extra, q9.B_2 payload) {
        this.branch = 1;
        this.payload = payload;
        this.context = context;
        this.callback = callback;
        this.extra = extra;
        this.action = action;
        this.extraArg = extraArg;
    }

    /**
     * Builds branch 2. The four strings reach InfoDialog in the order payload, extra, context,
     * extraArg.
     */
    public ScanOptionsContent(String payload, String extra, String context, String extraArg, g9.b_2 callback, Function0 action, int flag) {
        this.branch = 2;
        this.payload = payload;
        this.extra = extra;
        this.context = context;
        this.extraArg = extraArg;
        this.callback = callback;
        this.action = action;
    }
}
