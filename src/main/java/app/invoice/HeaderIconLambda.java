/*
 * Forwards an icon resource, a bottom-bar flag, a CurrencyStore and a header title to
 * BackupDialogs.InvoiceFormContent whenever it is invoked with a P0.m_2 and an Integer.
 */
package app.invoice;

import app.currency.CurrencyStore;

import kotlin.jvm.functions.Function2;

public final class HeaderIconLambda implements Function2 {
    public final CurrencyStore $state$delegate;
    public final boolean $showBottomBar;
    public final Integer $iconRes;
    public final String $initialHeaderTitle;

    /**
     * The trailing int is not stored. iconRes is a boxed Integer and is passed on unchanged,
     * including when it is null.
     */
    public HeaderIconLambda(Integer iconRes, boolean showBottomBar, CurrencyStore state, String headerTitle, int i) {
        this.$iconRes = iconRes;
        this.$showBottomBar = showBottomBar;
        this.$state$delegate = state;
        this.$initialHeaderTitle = headerTitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        P0.m_2 composer = (P0.m_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = P0.s_2.J(1);
        BackupDialogs.InvoiceFormContent(this.$iconRes, this.$showBottomBar, this.$state$delegate, this.$initialHeaderTitle, composer, updatedFlags);
        return S8.p_2.a;
    }
}
