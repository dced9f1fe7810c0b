/*
 * Builds help-related UI around one Context, choosing the output by kind. Kind 0 draws a 1-high
 * strip followed by a row with the text "Need help? " and the text "Visit Help & Support", whose
 * modifier carries a NavAction. Kind 1 passes ConsentKeys.helpTopBarTitle and a nested instance of
 * this class with kind 2 to M0.s_2.b. The default branch, which serves that nested instance,
 * passes ConsentKeys.helpIconButtonContent and a NavAction to M0.e2_2.e. Both NavAction objects
 * take the same Context, with tags 2 and 3.
 */
package app.invoice;

import app.ui2.NavAction;
import app.currency.UiHelpers;

import android.content.Context;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HelpSupportContent implements Function2 {
    /**
     * 0 or 1 picks the matching branch and anything else the default; 2 is the value kind 1 gives
     * its nested instance.
     */
    public final int kind;
    public final Context context;

    public HelpSupportContent(Context context2, int i) {
        this.kind = i;
        this.context = context2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Values used by every branch are read once: the slot sentinel, the S8.p_2.a object
        // returned on every path, and the context.
        int i = this.kind;
        P0.e_2 composerEmpty = P0.l.a;
        Object unit = S8.p_2.a;
        Context context2 = this.context;
        switch (i) {
            case 0: {
                P0.m_2 composer = (P0.m_2) obj;
                int intValue = (Integer) obj2;
                // False only when the low two bits are 2: for example 2 gives false and 3 gives
                // true, with bit 0 (here 0 and 1) passed alongside to T.
                boolean changedFlags = (intValue & 3) != 2;
                P0.r_2 composerImpl = (P0.r_2) composer;
                if (composerImpl.T(intValue & 1, changedFlags)) {
                    d1.p_2 modifierCompanion = d1.p_2.a;
                    // The outer column's modifier is d1.p_2.a passed through m0.A0_2.c with 1.0f
                    // and then m0.b_2.w; the inner column uses the bare d1.p_2.a.
                    Modifier wrap = m0.b_2.w(m0.A0_2.c(modifierCompanion, 1.0f));
                    d1.i_2 verticalAlignment = d1.c_2.t0;
                    m0.c_2 top = m0.h_2.c;
                    // Both columns use the same arrangement, alignment and flag 48.
                    m0.v_2 rememberColumn = m0.u_2.a(top, verticalAlignment, composerImpl, 48);
                    int hashCode = Long.hashCode(composerImpl.T);
                    P0.o0_2 currentCompositionLocalMap = composerImpl.m();
                    Modifier materialize = d1.a_2.c(composerImpl, wrap);
                    D1.i_2.h.getClass();
                    D1.g_2 applierNodeFunction = D1.h_2.b;
                    // Three nodes are opened in sequence: outer column, inner column, then row.
                    // Each one calls f0 and then either l or p0 depending on S, and three q(true)
                    // calls at the end match them.
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(applierNodeFunction);
                    } else {
                        composerImpl.p0();
                    }
                    D1.f_2 composeNodeSetter = D1.h_2.f;
                    P0.s_2.G(composerImpl, rememberColumn, composeNodeSetter);
                    D1.f_2 composeNodeSetter2 = D1.h_2.e;
                    P0.s_2.G(composerImpl, currentCompositionLocalMap, composeNodeSetter2);
                    D1.f_2 composeNodeSetter3 = D1.h_2.g;
                    P0.s_2.w(composerImpl, Integer.valueOf(hashCode), composeNodeSetter3);
                    D1.e_2 composeNodeSetterTwo = D1.h_2.h;
                    P0.s_2.C(composerImpl, composeNodeSetterTwo);
                    D1.f_2 composeNodeSetter4 = D1.h_2.d;
                    P0.s_2.G(composerImpl, materialize, composeNodeSetter4);
                    m0.v_2 rememberColumn2 = m0.u_2.a(top, verticalAlignment, composerImpl, 48);
                    int hashCode2 = Long.hashCode(composerImpl.T);
                    P0.o0_2 currentCompositionLocalMap2 = composerImpl.m();
                    Modifier materialize2 = d1.a_2.c(composerImpl, modifierCompanion);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(applierNodeFunction);
                    } else {
                        composerImpl.p0();
                    }
                    P0.s_2.G(composerImpl, rememberColumn2, composeNodeSetter);
                    P0.s_2.G(composerImpl, currentCompositionLocalMap2, composeNodeSetter2);
                    // Takes the hash together with setters g and h, in place of the two separate w
                    // and C calls made for the outer node.
                    g0.s_2.p(hashCode2, composerImpl, composeNodeSetter3, composerImpl, composeNodeSetterTwo);
                    P0.s_2.G(composerImpl, materialize2, composeNodeSetter4);
                    // Before the row, m0.b_2.g draws a strip 1 high from m0.A0_2.c at 1.0f. It is
                    // filled using colour b of the M0.V_2 from local M0.W_2.a, scaled by 0.1,
                    // together with k1.B_2.b.
                    Modifier height = m0.A0_2.e(m0.A0_2.c(modifierCompanion, 1.0f), 1);
                    P0.Z0_2 compositionLocal = M0.W_2.a;
                    m0.b_2.g(composerImpl, g0.n_2.f(height, k1.t_2.c(((M0.V_2) composerImpl.k(compositionLocal)).b, 0.1f), k1.B_2.b));
                    m0.d_2 horizontalArrangement = m0.h_2.e;
                    d1.j_2 alignmentHorizontal = d1.c_2.q0;
                    Modifier padding = m0.b_2.E(modifierCompanion, 0.0f, 15, 1);
                    m0.x0_2 rememberRow = m0.w0_2.a(horizontalArrangement, alignmentHorizontal, composerImpl, 54);
                    int hashCode3 = Long.hashCode(composerImpl.T);
                    P0.o0_2 currentCompositionLocalMap3 = composerImpl.m();
                    Modifier materialize3 = d1.a_2.c(composerImpl, padding);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(applierNodeFunction);
                    } else {
                        composerImpl.p0();
                    }
                    P0.s_2.G(composerImpl, rememberRow, composeNodeSetter);
                    P0.s_2.G(composerImpl, currentCompositionLocalMap3, composeNodeSetter2);
                    g0.s_2.p(hashCode3, composerImpl, composeNodeSetter3, composerImpl, composeNodeSetterTwo);
                    P0.s_2.G(composerImpl, materialize3, composeNodeSetter4);
                    S1.l typography = UiHelpers.typography;
                    long sp = K.h_2.y(14);
                    long sp2 = K.h_2.y(20);
                    // Both texts use the same typography and the values from K.h_2.y(14) and
                    // K.h_2.y(20). The first takes colour b scaled by 0.8 and no modifier; the
                    // second takes colour g and the modifier that carries the NavAction.
                    M0.a3_2.d("Need help? ", null, k1.t_2.c(((M0.V_2) composerImpl.k(compositionLocal)).b, 0.8f), sp, null, null, typography, 0L, null, null, sp2, 0, false, 0, 0, null, null, composerImpl, 24582, 48, 259946);
                    long sp3 = K.h_2.y(14);
                    long sp4 = K.h_2.y(20);
                    long j = ((M0.V_2) composerImpl.k(compositionLocal)).g;
                    // NavAction(context2, 2) is rebuilt when i(context2) returns true or the slot
                    // holds the sentinel, so a different Context yields a new action.
                    boolean contextChanged = composerImpl.i(context2);
                    Object rememberedValue = composerImpl.Q();
                    if (contextChanged || rememberedValue == composerEmpty) {
                        rememberedValue = new NavAction(context2, 2);
                        composerImpl.m0(rememberedValue);
                    }
                    M0.a3_2.d("Visit Help & Support", g0.n_2.n(modifierCompanion, false, null, (Function0) rememberedValue, 15), j, sp3, null, null, typography, 0L, null, null, sp4, 0, false, 0, 0, null, null, composerImpl, 24582, 48, 259944);
                    // One q(true) for each of the three f0 calls above; dropping one leaves the
                    // three calls unmatched.
                    composerImpl.q(true);
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 1: {
                P0.m_2 composer2 = (P0.m_2) obj;
                int intValue2 = (Integer) obj2;
                boolean changedFlags2 = (intValue2 & 3) != 2;
                P0.r_2 composerImpl6 = (P0.r_2) composer2;
                if (composerImpl6.T(intValue2 & 1, changedFlags2)) {
                    X0.e_2 title = ConsentKeys.helpTopBarTitle;
                    // Kind 1 nests a new instance with kind 2 and the same context, passed through
                    // X0.f_2.d under the fixed key -1979961909; that instance runs the default
                    // branch.
                    X0.e_2 composableLambda = X0.f_2.d(-1979961909, new HelpSupportContent(context2, 2), composerImpl6);
                    float topBarDefault = M0.o3_2.a;
                    // M0.o3_2.a is applied to colour a of the M0.V_2 local, and its result goes to
                    // M0.s_2.b along with the title and the nested lambda.
                    M0.s_2.b(title, null, composableLambda, null, 0.0f, null, M0.o3_2.a(((M0.V_2) composerImpl6.k(M0.W_2.a)).a, composerImpl6), composerImpl6, 390, 186);
                } else {
                    composerImpl6.W();
                }
                return unit;
            }
            default: {
                P0.m_2 composer3 = (P0.m_2) obj;
                int intValue3 = (Integer) obj2;
                boolean changedFlags3 = (intValue3 & 3) != 2;
                P0.r_2 composerImpl7 = (P0.r_2) composer3;
                // Same flag test as the other branches, with the mask operands written in the
                // other order.
                if (composerImpl7.T(1 & intValue3, changedFlags3)) {
                    boolean changed = composerImpl7.i(context2);
                    Object rememberedValue2 = composerImpl7.Q();
                    if (changed || rememberedValue2 == composerEmpty) {
                        // Tag 3 separates this action from the tag 2 used by the text in kind 0;
                        // both are rebuilt by the same context check.
                        rememberedValue2 = new NavAction(context2, 3);
                        composerImpl7.m0(rememberedValue2);
                    }
                    // The stored action is the Function0, and ConsentKeys.helpIconButtonContent is
                    // given as content with flags 1572864 and 62.
                    M0.e2_2.e((Function0) rememberedValue2, null, false, null, null, ConsentKeys.helpIconButtonContent, composerImpl7, 1572864, 62);
                } else {
                    composerImpl7.W();
                }
                return unit;
            }
        }
    }
}
