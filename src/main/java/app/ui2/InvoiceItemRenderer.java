/*
 * Four-argument callback that draws one list row for the item at the index in its second argument,
 * with variant choosing the row type. Variants 0 and 1 read a Category and show its name and
 * count; variant 1 wires the click object only when catId is not 1. Any other variant reads an
 * Invoice and shows its name, an "Invoice Date:" line and, through ComposeScreens.showPriceLabel,
 * its status. Each branch first completes the flag bits in the fourth argument and, when they
 * allow it, emits an outer node with the cached click and drawer objects. Inside that node it
 * emits a weighted inner node holding the text, then a trailing element; otherwise it calls W().
 */
package app.ui2;

import M0.a3_2;

import P0.o0_2;

import app.currency.Category;
import app.currency.Invoice;
import app.currency.UiHelpers;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;

import m0.A0_2;
import m0.w0_2;
import m0.x0_2;

public final class InvoiceItemRenderer implements g9.e_2 {
    /**
     * Chooses the row type; it also fixes the element type expected in items.
     */
    public final int variant;
    /**
     * Indexed by the second invoke argument; elements must be Category for variants 0 and 1 and
     * Invoice otherwise, or the cast fails.
     */
    public final List items;
    /**
     * Captured into every click object and passed to g(...) with the item to decide whether the
     * cached click object is rebuilt.
     */
    public final g9.b_2 onSelect;

    public InvoiceItemRenderer(List list, g9.b_2 callback2, int i10) {
        this.variant = i10;
        this.items = list;
        this.onSelect = callback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Modifier modifierCompanion;
        switch (this.variant) {
            case 0:
                o0.c_2 recomposeScope = (o0.c_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                P0.m_2 composer2 = (P0.m_2) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // obj4 carries flag bits; mask 6 describes obj and mask 48 describes the index. An
                // empty mask is filled from g(obj) as 4 or 2, and from e(index) as 32 or 16.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= ((P0.r_2) composer2).g(recomposeScope) ? 4 : 2;
                }
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= ((P0.r_2) composer2).e(iIntValue) ? 32 : 16;
                }
                // The row is built unless the low bit is clear and bits 2, 16 and 128 are all set
                // (mask 147, value 146). For example, flags 0 with both checks false become 2 | 16
                // = 18, and 18 & 147 = 18, not 146, so the row is built.
                if (((P0.r_2) composer2).T(iIntValue2 & 1, (iIntValue2 & 147) != 146)) {
                    Category category = (Category) this.items.get(iIntValue);
                    P0.r_2 composerImpl = (P0.r_2) composer2;
                    // Paired with the last q(false) of this branch; each variant passes its own
                    // constant here.
                    composerImpl.b0(-857350049);
                    // jC is computed from field b of the value read with k(M0.W_2.a) and factor
                    // 0.1f; it feeds both the drawer cache check and the SelectionBorderDrawer.
                    long jC = k1.t_2.c(((M0.V_2) composerImpl.k(M0.W_2.a)).b, 0.1f);
                    Modifier modifierC = A0_2.c(d1.p_2.a, 1.0f);
                    Modifier modifierF = g0.n_2.f(modifierC, ((M0.V_2) composerImpl.k(M0.W_2.a)).a, k1.B_2.b);
                    g9.b_2 callback2 = this.onSelect;
                    // The click object from Q() is reused unless g(onSelect) or g(category) is
                    // true or Q() returns P0.l.a; in those cases a new ItemCallbackThunk is stored
                    // with m0. The non-short-circuit | makes both g calls run every time.
                    boolean zG = composerImpl.g(callback2) | composerImpl.g(category);
                    Object objQ = composerImpl.Q();
                    P0.e_2 composerEmpty = P0.l.a;
                    if (zG || objQ == composerEmpty) {
                        objQ = new ItemCallbackThunk(callback2, category, 0);
                        composerImpl.m0(objQ);
                    }
                    Modifier modifierN = g0.n_2.n(modifierF, false, null, (Function0) objQ, 15);
                    // Same caching rule for the drawer, keyed on category and on f(jC).
                    boolean zF = composerImpl.g(category) | composerImpl.f(jC);
                    Object objQ2 = composerImpl.Q();
                    if (zF || objQ2 == composerEmpty) {
                        objQ2 = new SelectionBorderDrawer(category, jC, 0);
                        composerImpl.m0(objQ2);
                    }
                    Modifier modifierD = h1.f_2.d(modifierN, (g9.b_2) objQ2);
                    // Outer node: the policy comes from m0.h_2.a and d1.c_2.q0, and the modifier
                    // gets D(…, 15, 15) before d1.a_2.c combines it.
                    x0_2 rowMeasurePolicy = w0_2.a(m0.h_2.a, d1.c_2.q0, composerImpl, 48);
                    int iY = Long.hashCode(composerImpl.T);
                    o0_2 compositionLocalMapM = composerImpl.m();
                    Modifier modifierC2 = d1.a_2.c(composerImpl, m0.b_2.D(modifierD, 15, 15));
                    D1.i_2.h.getClass();
                    D1.g_2 applierNodeFunction = D1.h_2.b;
                    // The f0, then l or p0 chosen by S, then the G, w and C setters recur for the
                    // inner node below, so a change to one sequence should be mirrored in the
                    // other.
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(applierNodeFunction);
                    } else {
                        composerImpl.p0();
                    }
                    P0.s_2.G(composerImpl, rowMeasurePolicy, D1.h_2.f);
                    P0.s_2.G(composerImpl, compositionLocalMapM, D1.h_2.e);
                    D1.f_2 composeNodeSetter = D1.h_2.g;
                    // The outer node boxes the hash of T to an Integer for w, while the inner node
                    // passes its hash through g0.s_2.p instead.
                    Integer numValueOf = iY;
                    P0.s_2.w(composerImpl, numValueOf, composeNodeSetter);
                    P0.s_2.C(composerImpl, D1.h_2.h);
                    P0.s_2.G(composerImpl, modifierC2, D1.h_2.d);
                    if (1.0f <= 0.0d) {
                        n0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0f with true; the check above rejects only weights of zero or less,
                    // which 1.0f passes.
                    m0.h0_2 spacerSize = new m0.h0_2(1.0f, true);
                    m0.v_2 measurePolicyA = m0.u_2.a(m0.h_2.c, d1.c_2.s0, composerImpl, 0);
                    int iY2 = Long.hashCode(composerImpl.T);
                    o0_2 compositionLocalMapM2 = composerImpl.m();
                    Modifier modifierC3 = d1.a_2.c(composerImpl, spacerSize);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(applierNodeFunction);
                    } else {
                        composerImpl.p0();
                    }
                    P0.s_2.G(composerImpl, measurePolicyA, D1.h_2.f);
                    P0.s_2.G(composerImpl, compositionLocalMapM2, D1.h_2.e);
                    composeNodeSetter = D1.h_2.g;
                    g0.s_2.p(iY2, composerImpl, composeNodeSetter, composerImpl, D1.h_2.h);
                    P0.s_2.G(composerImpl, modifierC3, D1.h_2.d);
                    // The name uses field b with K.h_2.y(18) and UiHelpers.typography; the count
                    // text after it uses field g with the same size and font.
                    String str = category.name;
                    long j11 = ((M0.V_2) composerImpl.k(M0.W_2.a)).b;
                    S1.l brush = UiHelpers.typography;
                    S1.s_2 fontFamilyRef = S1.s_2.f;
                    long jY = K.h_2.y(18);
                    a3_2.d(str, null, j11, jY, null, fontFamilyRef, brush, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 14180352, 0, 261930);
                    // Three q calls follow: q(true) after the name, q(true) after the count and
                    // q(false) last. They match the inner f0, the outer f0 and the b0 call in
                    // reverse, so the count lands after the inner node.
                    composerImpl.q(true);
                    a3_2.d(String.valueOf(category.count), null, ((M0.V_2) composerImpl.k(M0.W_2.a)).g, K.h_2.y(18), null, fontFamilyRef, brush, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 14180352, 0, 261930);
                    composerImpl.q(true);
                    composerImpl.q(false);
                } else {
                    ((P0.r_2) composer2).W();
                }
                return S8.p_2.a;
            case 1:
                o0.c_2 recomposeScope2 = (o0.c_2) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                P0.m_2 composer3 = (P0.m_2) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= ((P0.r_2) composer3).g(recomposeScope2) ? 4 : 2;
                }
                if ((iIntValue4 & 48) == 0) {
                    iIntValue4 |= ((P0.r_2) composer3).e(iIntValue3) ? 32 : 16;
                }
                if (((P0.r_2) composer3).T(iIntValue4 & 1, (iIntValue4 & 147) != 146)) {
                    Category category2 = (Category) this.items.get(iIntValue3);
                    P0.r_2 composerImpl2 = (P0.r_2) composer3;
                    // Own group constant for this variant; it is paired with the final q(false).
                    composerImpl2.b0(-793282531);
                    long jC2 = k1.t_2.c(((M0.V_2) composerImpl2.k(M0.W_2.a)).b, 0.1f);
                    Modifier modifierC4 = A0_2.c(d1.p_2.a, 1.0f);
                    Modifier modifierF2 = g0.n_2.f(modifierC4, ((M0.V_2) composerImpl2.k(M0.W_2.a)).a, k1.B_2.b);
                    P0.e_2 composerEmpty2 = P0.l.a;
                    // A category with catId 1 gets the bare d1.p_2.a modifier, so onSelect is
                    // never wired to it. Each arm is bracketed by its own b0 constant and
                    // q(false), which leaves the same nesting depth either way.
                    if (category2.catId != 1) {
                        composerImpl2.b0(-793045847);
                        g9.b_2 callback22 = this.onSelect;
                        boolean zG2 = composerImpl2.g(callback22) | composerImpl2.g(category2);
                        Object objQ3 = composerImpl2.Q();
                        if (zG2 || objQ3 == composerEmpty2) {
                            objQ3 = new ItemCallbackThunk(callback22, category2, 1);
                            composerImpl2.m0(objQ3);
                        }
                        // Unlike variant 0, the click object is built on d1.p_2.a and then
                        // appended after modifierF2 with then, so it follows the modifiers already
                        // in modifierF2.
                        modifierCompanion = g0.n_2.n(d1.p_2.a, false, null, (Function0) objQ3, 15);
                        composerImpl2.q(false);
                    } else {
                        composerImpl2.b0(-792941811);
                        modifierCompanion = d1.p_2.a;
                        composerImpl2.q(false);
                    }
                    Modifier modifierD2 = modifierF2.then(modifierCompanion);
                    // Drawer caching matches variant 0, but SelectionBorderDrawer gets variant 1.
                    boolean zF2 = composerImpl2.g(category2) | composerImpl2.f(jC2);
                    Object objQ4 = composerImpl2.Q();
                    if (zF2 || objQ4 == composerEmpty2) {
                        objQ4 = new SelectionBorderDrawer(category2, jC2, 1);
                        composerImpl2.m0(objQ4);
                    }
                    Modifier modifierD3 = h1.f_2.d(modifierD2, (g9.b_2) objQ4);
                    x0_2 rowMeasurePolicy2 = w0_2.a(m0.h_2.a, d1.c_2.q0, composerImpl2, 48);
                    int iY3 = Long.hashCode(composerImpl2.T);
                    o0_2 compositionLocalMapM3 = composerImpl2.m();
                    Modifier modifierC5 = d1.a_2.c(composerImpl2, m0.b_2.D(modifierD3, 15, 15));
                    D1.i_2.h.getClass();
                    D1.g_2 applierNodeFunction2 = D1.h_2.b;
                    composerImpl2.f0();
                    if (composerImpl2.S) {
                        composerImpl2.l(applierNodeFunction2);
                    } else {
                        composerImpl2.p0();
                    }
                    P0.s_2.G(composerImpl2, rowMeasurePolicy2, D1.h_2.f);
                    P0.s_2.G(composerImpl2, compositionLocalMapM3, D1.h_2.e);
                    D1.f_2 composeNodeSetter2 = D1.h_2.g;
                    Integer numValueOf2 = iY3;
                    P0.s_2.w(composerImpl2, numValueOf2, composeNodeSetter2);
                    P0.s_2.C(composerImpl2, D1.h_2.h);
                    P0.s_2.G(composerImpl2, modifierC5, D1.h_2.d);
                    if (1.0f <= 0.0d) {
                        n0.a_2.a("invalid weight; must be greater than zero");
                    }
                    m0.h0_2 spacerSize2 = new m0.h0_2(1.0f, true);
                    m0.v_2 measurePolicyA2 = m0.u_2.a(m0.h_2.c, d1.c_2.s0, composerImpl2, 0);
                    int iY4 = Long.hashCode(composerImpl2.T);
                    o0_2 compositionLocalMapM4 = composerImpl2.m();
                    Modifier modifierC6 = d1.a_2.c(composerImpl2, spacerSize2);
                    composerImpl2.f0();
                    if (composerImpl2.S) {
                        composerImpl2.l(applierNodeFunction2);
                    } else {
                        composerImpl2.p0();
                    }
                    P0.s_2.G(composerImpl2, measurePolicyA2, D1.h_2.f);
                    P0.s_2.G(composerImpl2, compositionLocalMapM4, D1.h_2.e);
                    composeNodeSetter2 = D1.h_2.g;
                    g0.s_2.p(iY4, composerImpl2, composeNodeSetter2, composerImpl2, D1.h_2.h);
                    P0.s_2.G(composerImpl2, modifierC6, D1.h_2.d);
                    String str2 = category2.name;
                    // The name here uses factor 0.8f on field b, a G padding modifier and extra
                    // arguments (22, 2, 1) that variant 0 does not pass; the count text is the
                    // same as in variant 0.
                    long jC3 = k1.t_2.c(((M0.V_2) composerImpl2.k(M0.W_2.a)).b, 0.8f);
                    S1.l brush2 = UiHelpers.typography;
                    S1.s_2 fontFamilyRef2 = S1.s_2.f;
                    long jY2 = K.h_2.y(18);
                    long jY3 = K.h_2.y(22);
                    a3_2.d(str2, m0.b_2.G(d1.p_2.a, 0.0f, 0.0f, 20, 0.0f, 11), jC3, jY2, null, fontFamilyRef2, brush2, 0L, null, null, jY3, 2, false, 1, 0, null, null, composerImpl2, 14180400, 25008, 239400);
                    composerImpl2.q(true);
                    a3_2.d(String.valueOf(category2.count), null, ((M0.V_2) composerImpl2.k(M0.W_2.a)).g, K.h_2.y(18), null, fontFamilyRef2, brush2, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 14180352, 0, 261930);
                    composerImpl2.q(true);
                    composerImpl2.q(false);
                } else {
                    ((P0.r_2) composer3).W();
                }
                return S8.p_2.a;
            default:
                o0.c_2 recomposeScope3 = (o0.c_2) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                P0.m_2 composer4 = (P0.m_2) obj3;
                int iIntValue6 = ((Number) obj4).intValue();
                if ((iIntValue6 & 6) == 0) {
                    iIntValue6 |= ((P0.r_2) composer4).g(recomposeScope3) ? 4 : 2;
                }
                if ((iIntValue6 & 48) == 0) {
                    iIntValue6 |= ((P0.r_2) composer4).e(iIntValue5) ? 32 : 16;
                }
                if (((P0.r_2) composer4).T(iIntValue6 & 1, (iIntValue6 & 147) != 146)) {
                    // Items are cast to Invoice in this branch; the click object is an
                    // ItemClickAction with variant 1.
                    Invoice invoiceRecord = (Invoice) this.items.get(iIntValue5);
                    P0.r_2 composerImpl3 = (P0.r_2) composer4;
                    composerImpl3.b0(228506758);
                    long jC4 = k1.t_2.c(((M0.V_2) composerImpl3.k(M0.W_2.a)).b, 0.1f);
                    Modifier modifierC7 = A0_2.c(d1.p_2.a, 1.0f);
                    Modifier modifierF3 = g0.n_2.f(modifierC7, ((M0.V_2) composerImpl3.k(M0.W_2.a)).a, k1.B_2.b);
                    g9.b_2 callback23 = this.onSelect;
                    boolean zG3 = composerImpl3.g(callback23) | composerImpl3.g(invoiceRecord);
                    Object objQ5 = composerImpl3.Q();
                    P0.e_2 composerEmpty3 = P0.l.a;
                    if (zG3 || objQ5 == composerEmpty3) {
                        objQ5 = new ItemClickAction(callback23, invoiceRecord, 1);
                        composerImpl3.m0(objQ5);
                    }
                    Modifier modifierN2 = g0.n_2.n(modifierF3, false, null, (Function0) objQ5, 15);
                    // The drawer depends only on jC4, so the cache check uses f(jC4) alone;
                    // UnderlineDrawer gets variant 3.
                    boolean zF3 = composerImpl3.f(jC4);
                    Object objQ6 = composerImpl3.Q();
                    if (zF3 || objQ6 == composerEmpty3) {
                        objQ6 = new UnderlineDrawer(jC4, 3);
                        composerImpl3.m0(objQ6);
                    }
                    Modifier modifierD4 = h1.f_2.d(modifierN2, (g9.b_2) objQ6);
                    // Padding of 15 and 10 here, against 15 and 15 in the category rows.
                    Modifier modifierPadded = m0.b_2.D(modifierD4, 15, 10);
                    x0_2 rowMeasurePolicy3 = w0_2.a(m0.h_2.a, d1.c_2.q0, composerImpl3, 48);
                    int iY5 = Long.hashCode(composerImpl3.T);
                    o0_2 compositionLocalMapM5 = composerImpl3.m();
                    Modifier modifierC8 = d1.a_2.c(composerImpl3, modifierPadded);
                    D1.i_2.h.getClass();
                    D1.g_2 applierNodeFunction3 = D1.h_2.b;
                    composerImpl3.f0();
                    if (composerImpl3.S) {
                        composerImpl3.l(applierNodeFunction3);
                    } else {
                        composerImpl3.p0();
                    }
                    P0.s_2.G(composerImpl3, rowMeasurePolicy3, D1.h_2.f);
                    P0.s_2.G(composerImpl3, compositionLocalMapM5, D1.h_2.e);
                    D1.f_2 composeNodeSetter3 = D1.h_2.g;
                    Integer numValueOf3 = iY5;
                    P0.s_2.w(composerImpl3, numValueOf3, composeNodeSetter3);
                    P0.s_2.C(composerImpl3, D1.h_2.h);
                    P0.s_2.G(composerImpl3, modifierC8, D1.h_2.d);
                    if (1.0f <= 0.0d) {
                        n0.a_2.a("invalid weight; must be greater than zero");
                    }
                    m0.h0_2 spacerSize3 = new m0.h0_2(1.0f, true);
                    m0.v_2 measurePolicyA3 = m0.u_2.a(m0.h_2.c, d1.c_2.s0, composerImpl3, 0);
                    int iY6 = Long.hashCode(composerImpl3.T);
                    o0_2 compositionLocalMapM6 = composerImpl3.m();
                    Modifier modifierC9 = d1.a_2.c(composerImpl3, spacerSize3);
                    composerImpl3.f0();
                    if (composerImpl3.S) {
                        composerImpl3.l(applierNodeFunction3);
                    } else {
                        composerImpl3.p0();
                    }
                    P0.s_2.G(composerImpl3, measurePolicyA3, D1.h_2.f);
                    P0.s_2.G(composerImpl3, compositionLocalMapM6, D1.h_2.e);
                    composeNodeSetter3 = D1.h_2.g;
                    g0.s_2.p(iY6, composerImpl3, composeNodeSetter3, composerImpl3, D1.h_2.h);
                    P0.s_2.G(composerImpl3, modifierC9, D1.h_2.d);
                    String str3 = invoiceRecord.name;
                    long jC5 = k1.t_2.c(((M0.V_2) composerImpl3.k(M0.W_2.a)).b, 0.8f);
                    S1.l brush3 = UiHelpers.typography;
                    S1.s_2 fontFamilyRef3 = S1.s_2.f;
                    long jY4 = K.h_2.y(18);
                    long jY5 = K.h_2.y(22);
                    a3_2.d(str3, m0.b_2.G(d1.p_2.a, 0.0f, 0.0f, 20, 0.0f, 11), jC5, jY4, null, fontFamilyRef3, brush3, 0L, null, null, jY5, 2, false, 1, 0, null, null, composerImpl3, 14180400, 25008, 239400);
                    // The date follows the fixed label; a null date makes concat throw
                    // NullPointerException.
                    String concat = "Invoice Date: ".concat(invoiceRecord.date);
                    // The date line uses factor 0.5f, sizes 13 and 12, and a G call with 2 in its
                    // second position, so it reads differently from the name above it.
                    long jC6 = k1.t_2.c(((M0.V_2) composerImpl3.k(M0.W_2.a)).b, 0.5f);
                    long jY6 = K.h_2.y(13);
                    long jY7 = K.h_2.y(12);
                    a3_2.d(concat, m0.b_2.G(d1.p_2.a, 0.0f, 2, 0.0f, 0.0f, 13), jC6, jY6, null, fontFamilyRef3, brush3, 0L, null, null, jY7, 2, false, 1, 0, null, null, composerImpl3, 14180400, 25008, 239400);
                    // showPriceLabel follows the first q(true), at the same level as the count
                    // text in the category variants, and receives the invoice's status with 0 as
                    // its last argument.
                    composerImpl3.q(true);
                    ComposeScreens.showPriceLabel(invoiceRecord.status, composerImpl3, 0);
                    composerImpl3.q(true);
                    composerImpl3.q(false);
                } else {
                    ((P0.r_2) composer4).W();
                }
                // Every path, whether built or passed to W(), returns the same S8.p_2.a value.
                return S8.p_2.a;
        }
    }
}
