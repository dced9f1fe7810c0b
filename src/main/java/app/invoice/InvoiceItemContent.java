/*
 * Outer Compose content that reads the current theme id from viewModel.themeIdState through the
 * composer. It then renders a DiscountFieldContent, built from this object's own fields, inside
 * AppTheme.ThemedContent. The fields pass on by position, so both constructors must keep the same
 * order: invoiceId to firstId, itemIndex to secondId, description to label, quantity to amount,
 * unit to taxRate, price to rate, discountType to discountKind and discountAmount to
 * discountValue.
 */
package app.invoice;

import com.welvora.mypricelist.screens.AddEditInvoiceItem;

import app.ui.AppTheme;
import app.currency.CurrencyStore;
import app.currency.ThemeViewModel;

import kotlin.jvm.functions.Function2;

public final class InvoiceItemContent implements Function2 {
    public final ThemeViewModel viewModel;
    public final int invoiceId;
    public final int itemIndex;
    public final String description;
    public final double quantity;
    public final String unit;
    public final double price;
    public final String discountType;
    public final double discountAmount;
    public final CurrencyStore callbacks;

    /**
     * All values are stored unchanged and may be null strings, since DiscountFieldContent swaps
     * null strings for defaults.
     */
    public InvoiceItemContent(ThemeViewModel themeViewModel, int i, int i2, String str, double d, String str2, double d2, String str3, double d3, CurrencyStore currencyStore) {
        this.viewModel = themeViewModel;
        this.invoiceId = i;
        this.itemIndex = i2;
        this.description = str;
        this.quantity = d;
        this.unit = str2;
        this.price = d2;
        this.discountType = str3;
        this.discountAmount = d3;
        this.callbacks = currencyStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        P0.m_2 composer = (P0.m_2) obj;
        int intValue = (Integer) obj2;
        int defaultFlags = AddEditInvoiceItem.defaultFlags;
        // True unless the two low bits of the flags equal 2. With flags 2, T may skip the group.
        boolean changed = (intValue & 3) != 2;
        P0.r_2 composerImpl = (P0.r_2) composer;
        // Compose the content only when this group has to run; otherwise skip it.
        if (composerImpl.T(intValue & 1, changed)) {
            // The theme value is read through the composer on each run. The inner
            // DiscountFieldContent is wrapped by X0.f_2.d with a constant key before ThemedContent
            // receives it.
            AppTheme.ThemedContent(((Number) P0.s_2.m(this.viewModel.themeIdState, composerImpl).getValue()).intValue(), X0.f_2.d(-1653845060, new DiscountFieldContent(invoiceId, itemIndex, description, quantity, unit, price, discountType, discountAmount, callbacks), composerImpl), composerImpl, 48);
        } else {
            composerImpl.W();
        }
        return S8.p_2.a;
    }
}
