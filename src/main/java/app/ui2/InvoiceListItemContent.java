/*
 * Draws one entry of items for a given index: kind 0 shows a Currency, any other kind a
 * Notification2. Each call merges the caller's changed bits with fresh comparisons of the item
 * scope and the index. It calls W() when T returns false, and otherwise emits a row node with a
 * nested column of text. The click and draw lambdas are read with Q(), stored with m0() and
 * rebuilt only when onSelect, the item or colorValue compare as changed.
 */
package app.ui2;

import app.currency.Currency;
import app.currency.Notification2;
import app.currency.UiHelpers;

import M0.a3_2;

import P0.Z0_2;
import P0.o0_2;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import m0.A0_2;
import m0.w0_2;
import m0.x0_2;

public final class InvoiceListItemContent implements g9.e_2 {
   /**
    * Kind 0 renders Currency rows; every other value renders Notification2 rows.
    */
   public final int switching_field;
   /**
    * For kind 0 this must be an ArrayList, because that branch casts it; each entry must match the
    * kind's item type, and an index outside the list throws IndexOutOfBoundsException.
    */
   public final List items;
   public final g9.b_2 onSelect;
   /**
    * Passed to ColorModifierLambda for the row's draw modifier, and compared with f() on each pass
    * to decide whether that lambda is rebuilt.
    */
   public final long colorValue;

   public InvoiceListItemContent(List items, g9.b_2 onSelect, long colorValue, int kind) {
      this.switching_field = kind;
      this.items = items;
      this.onSelect = onSelect;
      this.colorValue = colorValue;
   }

   @Override
   public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      switch (this.switching_field){
         case 0: {
            o0.c_2 itemScope = (o0.c_2)scopeArg;
            int index = ((Number)indexArg).intValue();
            P0.m_2 composer = (P0.m_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            int dirty;
            // Bits 6 of changed describe itemScope; when the caller sent neither, g(itemScope)
            // adds 4 on true or 2 on false, and the caller's other bits are kept.
            if ((changed & 6) == 0) {
               dirty = (((P0.r_2)composer).g(itemScope) ? 4 : 2) | changed;
            } else {
               dirty = changed;
            }

            // Bits 48 play the same role for index, adding 32 or 16 from e(index); the test reads
            // changed, not the updated dirty.
            if ((changed & 48) == 0) {
               dirty |= ((P0.r_2)composer).e(index) ? 32 : 16;
            }

            // Mask 147 covers bits 1, 2, 16 and 128. With changed 0 and both comparisons false,
            // dirty is 2 | 16 = 18, and 18 & 147 = 18, so shouldCompose is true. It is false only
            // when those bits are exactly 146, meaning 2, 16 and 128 are set and bit 1 is clear.
            boolean shouldCompose = (dirty & 147) != 146;
            int forceBit = dirty & 1;
            P0.r_2 composerImpl = (P0.r_2)composer;
            if (composerImpl.T(forceBit, shouldCompose)) {
               // Casting to ArrayList and then to Currency throws ClassCastException if items or
               // the entry has another type.
               Currency currency = (Currency)((ArrayList)this.items).get(index);
               // Opens a group with this constant key; the final q(false) below pairs with it.
               composerImpl.b0(715375806);
               Modifier fillWidth = A0_2.c(d1.p_2.a, 1.0F);
               Z0_2 localColors = M0.W_2.a;
               // The border color comes from field a of the M0.V_2 read through localColors; the
               // text colors below use its field b.
               Modifier bordered = g0.n_2.f(fillWidth, ((M0.V_2)composerImpl.k(localColors)).a, k1.B_2.b);
               g9.b_2 onSelect = this.onSelect;
               // The non-short-circuit | makes both g calls run on every pass, even when the first
               // one already reports a change.
               boolean callbackChanged = composerImpl.g(onSelect) | composerImpl.g(currency);
               Object clickAction = composerImpl.Q();
               P0.e_2 empty = P0.l.a;
               // reuse the remembered lambda unless its inputs changed
               if (callbackChanged || clickAction == empty) {
                  // Kind 0 makes ItemClickAction cast the item to Currency before calling
                  // onSelect.
                  clickAction = new ItemClickAction(onSelect, currency, 0);
                  composerImpl.m0(clickAction);
               }

               Modifier clickable = g0.n_2.n(bordered, false, null, (Function0)clickAction, 15);
               long color = this.colorValue;
               boolean colorChanged = composerImpl.f(color);
               Object drawAction = composerImpl.Q();
               if (colorChanged || drawAction == empty) {
                  // This branch uses ColorModifierLambda kind 2; the notification branch uses kind
                  // 5.
                  drawAction = new ColorModifierLambda(color, 2);
                  composerImpl.m0(drawAction);
               }

               Modifier drawn = h1.f_2.d(clickable, (g9.b_2)drawAction);
               float padding = 15;
               Modifier padded = m0.b_2.D(drawn, padding, padding);
               d1.j_2 verticalAlignment = d1.c_2.q0;
               x0_2 rowPolicy = w0_2.a(m0.h_2.a, verticalAlignment, composerImpl, 48);
               // Long.hashCode folds the 64-bit T field into an int as (int)(T ^ (T >>> 32)); for
               // example, T = 0x100000002 gives 3.
               int compositeKey = Long.hashCode(composerImpl.T);
               o0_2 localMap = composerImpl.m();
               Modifier rowModifier = d1.a_2.c(composerImpl, padded);
               D1.g_2 nodeConstructor = D1.h_2.b;
               // Node setup order: f0, then either l(nodeConstructor) or p0() depending on S, then
               // the measure policy, local map, composite key, the h update and the modifier. The
               // column below repeats the same order.
               composerImpl.f0();
               if (composerImpl.S) {
                  composerImpl.l(nodeConstructor);
               } else {
                  composerImpl.p0();
               }

               D1.f_2 setMeasurePolicy = D1.h_2.f;
               P0.s_2.G(composerImpl, rowPolicy, setMeasurePolicy);
               D1.f_2 setLocalMap = D1.h_2.e;
               P0.s_2.G(composerImpl, localMap, setLocalMap);
               Integer keyValue = compositeKey;
               D1.f_2 setCompositeKey = D1.h_2.g;
               P0.s_2.w(composerImpl, keyValue, setCompositeKey);
               D1.e_2 updateModifier = D1.h_2.h;
               P0.s_2.C(composerImpl, updateModifier);
               D1.f_2 setModifier = D1.h_2.d;
               P0.s_2.G(composerImpl, rowModifier, setModifier);
               if (!(1.0F > 0.0)) {
                  n0.a_2.a("invalid weight; must be greater than zero");
               }

               m0.h0_2 weight = new m0.h0_2(1.0F, true);
               m0.v_2 columnPolicy = m0.u_2.a(m0.h_2.c, d1.c_2.s0, composerImpl, 0);
               int columnKey = Long.hashCode(composerImpl.T);
               o0_2 columnLocalMap = composerImpl.m();
               Modifier columnModifier = d1.a_2.c(composerImpl, weight);
               composerImpl.f0();
               if (composerImpl.S) {
                  composerImpl.l(nodeConstructor);
               } else {
                  composerImpl.p0();
               }

               P0.s_2.G(composerImpl, columnPolicy, setMeasurePolicy);
               P0.s_2.G(composerImpl, columnLocalMap, setLocalMap);
               // g0.s_2.p takes the place of the separate composite-key and h-update calls that
               // the row makes through s_2.w and s_2.C.
               g0.s_2.p(columnKey, composerImpl, setCompositeKey, composerImpl, updateModifier);
               P0.s_2.G(composerImpl, columnModifier, setModifier);
               String label = A7.n_2.m(currency.name, " (", currency.code, ")");
               // The text color is the b color passed with 0.8; the notification branch passes 0.8
               // for its title and 0.5 for its message.
               long textColor = k1.t_2.c(((M0.V_2)composerImpl.k(localColors)).b, 0.8F);
               S1.l fontFamily = UiHelpers.fontFamily;
               S1.s_2 fontWeight = S1.s_2.f;
               a3_2.d(label, null, textColor, K.h_2.y(18), null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 14180352, 0, 261930);
               // The two q(true) calls mirror the row and column f0 calls, and q(false) mirrors
               // the b0 group, closing in the reverse order of opening.
               composerImpl.q(true);
               composerImpl.q(true);
               composerImpl.q(false);
            } else {
               // When T returns false, only W() is called and no nodes are emitted for this item.
               composerImpl.W();
            }

            return S8.p_2.a;
         }
         default: {
            // Same bit handling as kind 0; only the item type, group key, padding, lambda kinds
            // and the two text lines differ.
            o0.c_2 itemScope = (o0.c_2)scopeArg;
            int index = ((Number)indexArg).intValue();
            P0.m_2 composer = (P0.m_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            int dirty;
            if ((changed & 6) == 0) {
               dirty = (((P0.r_2)composer).g(itemScope) ? 4 : 2) | changed;
            } else {
               dirty = changed;
            }

            if ((changed & 48) == 0) {
               dirty |= ((P0.r_2)composer).e(index) ? 32 : 16;
            }

            boolean shouldCompose = (dirty & 147) != 146;
            int forceBit = dirty & 1;
            P0.r_2 composerImpl = (P0.r_2)composer;
            if (composerImpl.T(forceBit, shouldCompose)) {
               // Uses List.get directly, so any List works here, unlike the ArrayList cast in kind
               // 0; an entry that is not a Notification2 throws ClassCastException.
               Notification2 notification = (Notification2)this.items.get(index);
               composerImpl.b0(-775965745);
               d1.p_2 modifierCompanion = d1.p_2.a;
               Modifier fillWidth = A0_2.c(modifierCompanion, 1.0F);
               Z0_2 localColors = M0.W_2.a;
               Modifier bordered = g0.n_2.f(fillWidth, ((M0.V_2)composerImpl.k(localColors)).a, k1.B_2.b);
               g9.b_2 onSelect = this.onSelect;
               boolean callbackChanged = composerImpl.g(onSelect) | composerImpl.g(notification);
               Object clickAction = composerImpl.Q();
               P0.e_2 empty = P0.l.a;
               // reuse the remembered lambda unless its inputs changed
               if (callbackChanged || clickAction == empty) {
                  // Kind 3 makes ItemClickAction cast the item to Notification2.
                  clickAction = new ItemClickAction(onSelect, notification, 3);
                  composerImpl.m0(clickAction);
               }

               Modifier clickable = g0.n_2.n(bordered, false, null, (Function0)clickAction, 15);
               long color = this.colorValue;
               boolean colorChanged = composerImpl.f(color);
               Object drawAction = composerImpl.Q();
               if (colorChanged || drawAction == empty) {
                  drawAction = new ColorModifierLambda(color, 5);
                  composerImpl.m0(drawAction);
               }

               // The padding arguments here are 15 and 10, against 15 and 15 for currency rows.
               Modifier padded = m0.b_2.D(h1.f_2.d(clickable, (g9.b_2)drawAction), 15, 10);
               d1.j_2 verticalAlignment = d1.c_2.q0;
               x0_2 rowPolicy = w0_2.a(m0.h_2.a, verticalAlignment, composerImpl, 48);
               int compositeKey = Long.hashCode(composerImpl.T);
               o0_2 localMap = composerImpl.m();
               Modifier rowModifier = d1.a_2.c(composerImpl, padded);
               D1.g_2 nodeConstructor = D1.h_2.b;
               composerImpl.f0();
               if (composerImpl.S) {
                  composerImpl.l(nodeConstructor);
               } else {
                  composerImpl.p0();
               }

               D1.f_2 setMeasurePolicy = D1.h_2.f;
               P0.s_2.G(composerImpl, rowPolicy, setMeasurePolicy);
               D1.f_2 setLocalMap = D1.h_2.e;
               P0.s_2.G(composerImpl, localMap, setLocalMap);
               Integer keyValue = compositeKey;
               D1.f_2 setCompositeKey = D1.h_2.g;
               P0.s_2.w(composerImpl, keyValue, setCompositeKey);
               D1.e_2 updateModifier = D1.h_2.h;
               P0.s_2.C(composerImpl, updateModifier);
               D1.f_2 setModifier = D1.h_2.d;
               P0.s_2.G(composerImpl, rowModifier, setModifier);
               if (!(1.0F > 0.0)) {
                  n0.a_2.a("invalid weight; must be greater than zero");
               }

               m0.h0_2 weight = new m0.h0_2(1.0F, true);
               m0.v_2 columnPolicy = m0.u_2.a(m0.h_2.c, d1.c_2.s0, composerImpl, 0);
               int columnKey = Long.hashCode(composerImpl.T);
               o0_2 columnLocalMap = composerImpl.m();
               Modifier columnModifier = d1.a_2.c(composerImpl, weight);
               composerImpl.f0();
               if (composerImpl.S) {
                  composerImpl.l(nodeConstructor);
               } else {
                  composerImpl.p0();
               }

               P0.s_2.G(composerImpl, columnPolicy, setMeasurePolicy);
               P0.s_2.G(composerImpl, columnLocalMap, setLocalMap);
               g0.s_2.p(columnKey, composerImpl, setCompositeKey, composerImpl, updateModifier);
               P0.s_2.G(composerImpl, columnModifier, setModifier);
               String title = notification.title;
               long titleColor = k1.t_2.c(((M0.V_2)composerImpl.k(localColors)).b, 0.8F);
               S1.l fontFamily = UiHelpers.fontFamily;
               S1.s_2 fontWeight = S1.s_2.f;
               // The title and the message both use UiHelpers.fontFamily and weight S1.s_2.f. The
               // message gets its own modifier from m0.b_2.G, while the title passes null.
               a3_2.d(title, null, titleColor, K.h_2.y(18), null, fontWeight, fontFamily, 0L, null, null, K.h_2.y(22), 2, false, 2, 0, null, null, composerImpl, 14180352, 25008, 239402);
               String message = notification.message;
               long messageColor = k1.t_2.c(((M0.V_2)composerImpl.k(localColors)).b, 0.5F);
               long messageSize = K.h_2.y(13);
               long messageLineHeight = K.h_2.y(12);
               a3_2.d(message, m0.b_2.G(modifierCompanion, 0.0F, 2, 0.0F, 0.0F, 13), messageColor, messageSize, null, fontWeight, fontFamily, 0L, null, null, messageLineHeight, 2, false, 1, 0, null, null, composerImpl, 14180400, 25008, 239400);
               composerImpl.q(true);
               composerImpl.q(true);
               composerImpl.q(false);
            } else {
               composerImpl.W();
            }

            return S8.p_2.a;
         }
      }
   }
}
