package app.ui2;

import app.currency.Currency;
import app.currency.Invoice;
import app.currency.Notification2;
import app.currency.Product;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument click callback that hands item to onClick. kind selects the cast: 0 Currency, 1
 * Invoice, 2 Product, any other Notification2. An item of the wrong type throws
 * ClassCastException.
 */
public final class ItemClickAction implements Function0 {
   public final int switching_field;
   public final g9.b_2 onClick;
   public final Object item;

   public ItemClickAction(g9.b_2 onClick, Object item, int kind) {
      this.switching_field = kind;
      this.onClick = onClick;
      this.item = item;
   }

   @Override
   public Object invoke() {
      switch (this.switching_field){
         case 0:
            Currency currency = (Currency)this.item;
            this.onClick.invoke(currency);
            return S8.p_2.a;
         case 1:
            Invoice record = (Invoice)this.item;
            this.onClick.invoke(record);
            return S8.p_2.a;
         case 2:
            Product product = (Product)this.item;
            this.onClick.invoke(product);
            return S8.p_2.a;
         default:
            Notification2 notification = (Notification2)this.item;
            this.onClick.invoke(notification);
            return S8.p_2.a;
      }
   }
}
