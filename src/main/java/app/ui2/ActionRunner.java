/*
 * Two-argument callback that, by kind, draws one of six search composables with the same label and
 * onAction, passes the composer along and returns the shared S8.p_2.a value. The incoming changed
 * argument is not read; each branch sends its own s_2.J value instead.
 */
package app.ui2;

import P0.m_2;
import P0.s_2;

import kotlin.jvm.functions.Function2;

public final class ActionRunner implements Function2 {
   /**
    * Set once from kind: 0 to 4 pick fixed screens, and every other value, negatives included,
    * falls through to SearchBarWithLauncher.
    */
   public final int switching_field;
   public final String label;
   public final g9.b_2 onAction;

   public ActionRunner(String label, g9.b_2 onAction, int flags, int kind) {
      this.switching_field = kind;
      this.label = label;
      this.onAction = onAction;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      m_2 composer = (m_2)composerArg;
      switch (this.switching_field){
         case 0: {
            // Only kind 0 passes s_2.J(1); the other five branches pass s_2.J(49).
            int updatedChanged = s_2.J(1);
            ComposeScreens.showSearchResults(this.label, this.onAction, composer, updatedChanged);
            break;
         }
         case 1: {
            int updatedChanged = s_2.J(49);
            ComposeScreens.showSearchBar(this.label, this.onAction, composer, updatedChanged);
            break;
         }
         case 2: {
            int updatedChanged = s_2.J(49);
            ComposeScreens.showSearchBarWithBorder(this.label, this.onAction, composer, updatedChanged);
            break;
         }
         case 3: {
            int updatedChanged = s_2.J(49);
            ComposeScreens.showSearchBarWithShadow(this.label, this.onAction, composer, updatedChanged);
            break;
         }
         case 4: {
            int updatedChanged = s_2.J(49);
            SearchComposables.SearchBar(this.label, this.onAction, composer, updatedChanged);
            break;
         }
         default: {
            int updatedChanged = s_2.J(49);
            SearchComposables.SearchBarWithLauncher(this.label, this.onAction, composer, updatedChanged);
            break;
         }
      }

      return S8.p_2.a;
   }
}
