/*
 * Composable content holder that forwards its two strings and six callbacks unchanged to
 * ComposeScreens.showSettingsScreen and returns S8.p_2.a once that call finishes.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import P0.m_2;
import P0.s_2;

public final class InvoiceFormContent implements Function2 {
   public final String title;
   public final String subtitle;
   public final Function0 onEdit;
   public final Function0 onDelete;
   public final Function0 onSave;
   public final Function0 onCancel;
   public final Function0 onDismiss;
   public final g9.b_2 onConfirm;

   public InvoiceFormContent(String title, String subtitle, Function0 onEdit, Function0 onDelete, Function0 onSave, Function0 onCancel, Function0 onDismiss, g9.b_2 onConfirm, int flags) {
      this.title = title;
      this.subtitle = subtitle;
      this.onEdit = onEdit;
      this.onDelete = onDelete;
      this.onSave = onSave;
      this.onCancel = onCancel;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      m_2 composer = (m_2)composerArg;
      // The caller's changedArg is not read; s_2.J(1) is sent every time. The order of the eight
      // forwarded values must match the parameters of showSettingsScreen.
      int updatedChanged = s_2.J(1);
      ComposeScreens.showSettingsScreen(this.title, this.subtitle, this.onEdit, this.onDelete, this.onSave, this.onCancel, this.onDismiss, this.onConfirm, composer, updatedChanged);
      return S8.p_2.a;
   }
}
