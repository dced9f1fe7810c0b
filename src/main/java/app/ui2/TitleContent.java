/*
 * Two-argument composable callback with four behaviours chosen by kind. Kinds 0 to 2 forward
 * isEdit to a ComposeScreens function, while kind 3, set by the single-argument constructor, draws
 * the invoice title itself.
 */
package app.ui2;

import app.currency.UiHelpers;

import M0.a3_2;

import kotlin.jvm.functions.Function2;

public final class TitleContent implements Function2 {
   /**
    * Kinds 1 and 2 both reach the same showInterstitialAd call.
    */
   public final int switching_field;
   public final boolean isEdit;

   /**
    * Any kind outside 0 to 2, negative values included, also takes the title-drawing branch.
    */
   public TitleContent(int flags, int kind, boolean isEdit) {
      this.switching_field = kind;
      this.isEdit = isEdit;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      switch (this.switching_field){
         case 0: {
            P0.m_2 composer = (P0.m_2)composerArg;
            int updatedChanged = P0.s_2.J(1);
            ComposeScreens.showLoadingIndicator(this.isEdit, composer, updatedChanged);
            break;
         }
         case 1: {
            P0.m_2 composer = (P0.m_2)composerArg;
            int updatedChanged = P0.s_2.J(1);
            ComposeScreens.showInterstitialAd(this.isEdit, composer, updatedChanged);
            break;
         }
         case 2: {
            P0.m_2 composer = (P0.m_2)composerArg;
            int updatedChanged = P0.s_2.J(1);
            ComposeScreens.showInterstitialAd(this.isEdit, composer, updatedChanged);
            break;
         }
         default: {
            P0.m_2 composer = (P0.m_2)composerArg;
            int changed = (Integer)changedArg;
            // shouldCompose is false only when changed & 3 equals 2: changed 0 gives true, changed
            // 2 gives false and changed 3 gives true.
            boolean shouldCompose = (changed & 3) != 2;
            int forceBit = changed & 1;
            P0.r_2 composerImpl = (P0.r_2)composer;
            if (composerImpl.T(forceBit, shouldCompose)) {
               String title;
               if (this.isEdit) {
                  title = "Edit Invoice";
               } else {
                  title = "Add New Invoice";
               }

               long fontSize = K.h_2.y(17);
               S1.s_2 fontWeight = S1.s_2.Y;
               S1.l fontFamily = UiHelpers.fontFamily;
               a3_2.d(title, null, ((M0.V_2)composerImpl.k(M0.W_2.a)).b, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 14180352, 0, 261930);
            } else {
               composerImpl.W();
            }

            return S8.p_2.a;
         }
      }

      // Reached only by kinds 0 to 2 after their break; kind 3 returns from inside its own branch.
      return S8.p_2.a;
   }

   /**
    * Fixes kind to 3, the title-drawing branch.
    */
   public TitleContent(boolean isEdit) {
      this.switching_field = 3;
      this.isEdit = isEdit;
   }
}
