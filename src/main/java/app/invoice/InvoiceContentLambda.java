/*
 * Acts as a two-argument callback with two behaviours fixed by the constructor used: classId 0
 * passes the ThemeViewModel's theme index and an InvoiceFormLambda to UiHelpers.ThemedScreen,
 * while classId 1 draws ComposeScreensKt.SettingsItemRow from a label, subtitle, enabled flag and
 * click callback. The subject and target fields hold different types per classId, and invoke casts
 * them back; both branches return Unit.INSTANCE.
 */
package app.invoice;

import com.welvora.mypricelist.screens.AddEditInvoice;

import app.currency.CurrencyStore;
import app.currency.ThemeViewModel;
import app.currency.UiHelpers;
import app.dordalio.InvoiceFormLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InvoiceContentLambda implements Function2 {
    public final int classId;
    public final int flags;
    public final boolean enabled;
    /**
     * Holds a ThemeViewModel when classId is 0 and a subtitle String when it is 1; each
     * constructor sets classId itself, so the casts in invoke always match what was stored.
     */
    public final Object subject;
    public final Object target;
    public final String label;

    public InvoiceContentLambda(ThemeViewModel themeViewModel, int flags, boolean enabled, CurrencyStore currencyStore, String label) {
        this.classId = 0;
        this.subject = themeViewModel;
        this.flags = flags;
        this.enabled = enabled;
        this.target = currencyStore;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.classId;
        String label = this.label;
        Object subject = this.subject;
        int flags = this.flags;
        Object target = this.target;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                ThemeViewModel themeViewModel = (ThemeViewModel) subject;
                CurrencyStore currencyStore = (CurrencyStore) target;
                P0.m_2 composer = (P0.m_2) obj;
                int changed = ((Number) obj2).intValue();
                int defaultFlags = AddEditInvoice.defaultFlags;
                P0.r_2 composerImpl = (P0.r_2) composer;
                // Only bit 0 of changed, and whether its low two bits equal 2, reach T; when T
                // returns false, W runs in place of the themed screen.
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    // Wrap the invoice form in the theme selected in the view model.
                    UiHelpers.ThemedScreen(((Number) P0.s_2.m(themeViewModel.themeIndex, composerImpl).getValue()).intValue(),
                            X0.f_2.d(-872093284, new InvoiceFormLambda(flags, this.enabled, currencyStore, label), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.W();
                }
                return unit;
            default:
                String subtitle = (String) subject;
                Function0 onClick = (Function0) target;
                P0.m_2 composer2 = (P0.m_2) obj;
                ((Number) obj2).intValue();
                // Bit 0 is forced on before the value goes to J, so flags 6 becomes 7 while 7
                // stays 7.
                int changed2 = P0.s_2.J(flags | 1);
                ComposeScreensKt.SettingsItemRow(label, subtitle, this.enabled, onClick, composer2, changed2);
                return unit;
        }
    }

    /**
     * Argument order differs from the classId 0 constructor: label comes first and flags last.
     */
    public InvoiceContentLambda(String label, String subtitle, boolean enabled, Function0 onClick, int flags) {
        this.classId = 1;
        this.label = label;
        this.subject = subtitle;
        this.enabled = enabled;
        this.target = onClick;
        this.flags = flags;
    }
}
