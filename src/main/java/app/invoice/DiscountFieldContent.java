/*
 * Compose content lambda that, when the composer says its group must run, turns the stored item
 * fields into arguments for ContentFlags.DiscountForm and otherwise skips the group. Before the
 * call, an id of -1 becomes null and null strings get fixed fallback values.
 */
package app.invoice;

import com.welvora.mypricelist.screens.AddEditInvoiceItem;

import app.currency.CurrencyStore;

import kotlin.jvm.functions.Function2;

public final class DiscountFieldContent implements Function2 {
    public final int firstId;
    public final int secondId;
    public final String label;
    public final double amount;
    public final String taxRate;
    public final double rate;
    public final String discountKind;
    public final double discountValue;
    public final CurrencyStore callbacks;

    public DiscountFieldContent(int i, int i2, String str, double d, String str2, double d2, String str3, double d3, CurrencyStore currencyStore) {
        this.firstId = i;
        this.secondId = i2;
        this.label = str;
        this.amount = d;
        this.taxRate = str2;
        this.rate = d2;
        this.discountKind = str3;
        this.discountValue = d3;
        this.callbacks = currencyStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        P0.m_2 composer = (P0.m_2) obj;
        int intValue = (Integer) obj2;
        int defaultFlags = AddEditInvoiceItem.defaultFlags;
        // True unless the two low bits of the flags equal 2. For example, flags 2 gives false, so
        // T may let the group be skipped, while flags 3 gives true.
        boolean changed = (intValue & 3) != 2;
        P0.r_2 composerImpl = (P0.r_2) composer;
        // Compose the content only when this group has to run; otherwise skip it.
        if (composerImpl.T(intValue & 1, changed)) {
            int i = this.firstId;
            // -1 means no id, so DiscountForm gets null instead of the number: firstId -1 passes
            // null and firstId 5 passes 5. secondId follows the same rule.
            Integer valueOf = i != -1 ? Integer.valueOf(i) : null;
            int i2 = this.secondId;
            Integer valueOf2 = i2 != -1 ? Integer.valueOf(i2) : null;
            String str = this.label;
            // A null label becomes the empty string, so DiscountForm never gets a null label.
            if (str == null) {
                str = "";
            }
            String str2 = this.taxRate;
            if (str2 == null) {
                // A null taxRate falls back to "1". On the next call, a null discountKind falls
                // back to "percentage".
                str2 = "1";
            }
            String str3 = this.discountKind;
            ContentFlags.DiscountForm(valueOf, valueOf2, str, this.amount, str2, this.rate, str3 == null ? "percentage" : str3, this.discountValue, this.callbacks, composerImpl, 0);
        } else {
            composerImpl.W();
        }
        return S8.p_2.a;
    }
}
