/*
 * Content callback with three modes chosen by kind. Mode 0 shows the invoice settings screen for
 * an optional invoice id and a currency store. Modes 1 and 2 each draw one item of a lazy list:
 * they look up the interval that holds a global index, then call that interval's item content with
 * the offset inside it. The payload field is typed Object so that it can carry either the currency
 * store or an item provider, and each branch casts it back.
 */
package app.invoice;

import app.currency.CurrencyStore;

import com.welvora.mypricelist.screens.InvoicePreview;

import kotlin.jvm.functions.Function2;

public final class InvoicePreviewContent implements Function2 {
    public final int kind;
    public final int $invoiceId;
    public final Object $currencyStore;

    public InvoicePreviewContent(int invoiceId, CurrencyStore currencyStore) {
        // This constructor always gives mode 0; modes 1 and 2 come only from the provider
        // constructor further down.
        this.kind = 0;
        this.$invoiceId = invoiceId;
        this.$currencyStore = currencyStore;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        Object unit = S8.p_2.a;
        switch (this.kind) {
            case 0:
                {
                    CurrencyStore currencyStore = (CurrencyStore) this.$currencyStore;
                    P0.r_2 composer = (P0.r_2) var1;
                    int it = (Integer) var2;
                    int initialValue = InvoicePreview.initialValue;
                    if (composer.T(it & 1, (it & 3) != 2)) {
                        // -1 stands for no invoice and is passed on as null.
                        Integer invoiceId = this.$invoiceId != -1 ? Integer.valueOf(this.$invoiceId) : null;
                        InvoiceScreens.InvoiceSettingsScreen(invoiceId, currencyStore, composer, 0);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 1:
                {
                    o0.h_2 itemProvider = (o0.h_2) this.$currencyStore;
                    P0.r_2 composer = (P0.r_2) var1;
                    int it = (Integer) var2;
                    if (composer.T(it & 1, (it & 3) != 2)) {
                        p0.i_2 interval = itemProvider.b.b.g(this.$invoiceId);
                        // Turns the global index into an offset within its interval. For example,
                        // index 7 in an interval that starts at 5 gives local index 2.
                        int localIndex = this.$invoiceId - interval.a;
                        ((o0.f_2) interval.c).c.invoke(itemProvider.c, Integer.valueOf(localIndex), composer, Integer.valueOf(0));
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            default:
                {
                    q0.u_2 itemProvider = (q0.u_2) this.$currencyStore;
                    P0.r_2 composer = (P0.r_2) var1;
                    int it = (Integer) var2;
                    if (composer.T(it & 1, (it & 3) != 2)) {
                        // Same lookup as mode 1, but the interval table comes from i() and the
                        // item content receives q0.y_2.a as its first argument.
                        p0.i_2 interval = itemProvider.b.i().g(this.$invoiceId);
                        int localIndex = this.$invoiceId - interval.a;
                        g9.e_2 itemContent = ((q0.n_2) interval.c).b;
                        itemContent.invoke(q0.y_2.a, Integer.valueOf(localIndex), composer, Integer.valueOf(0));
                    } else {
                        composer.W();
                    }
                    return unit;
                }
        }
    }

    // Item content of a lazy layout; the int field then holds the item index
    public InvoicePreviewContent(p0.z_2 provider, int index, int kind) {
        // Callers pass 1 or 2 here; with 0, invoke would cast the provider as a currency store.
        this.kind = kind;
        this.$currencyStore = provider;
        this.$invoiceId = index;
    }

}
